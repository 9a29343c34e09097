// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class SixthStateHandler extends StateHandler {
    public SixthStateHandler(LayoutState state) {
        super(state);
    }
}
