// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class SecondStateHandler extends StateHandler {
    public SecondStateHandler(LayoutState state) {
        super(state);
    }
}
