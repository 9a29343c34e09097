// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class FirstStateHandler extends StateHandler {
    public FirstStateHandler(LayoutState state) {
        super(state);
    }
}
