// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class NinthStateHandler extends StateHandler {
    public NinthStateHandler(LayoutState state) {
        super(state);
    }
}
