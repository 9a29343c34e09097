// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class TenthStateHandler extends StateHandler {
    public TenthStateHandler(LayoutState state) {
        super(state);
    }
}
