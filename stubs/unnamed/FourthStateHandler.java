// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class FourthStateHandler extends StateHandler {
    public FourthStateHandler(LayoutState state) {
        super(state);
    }
}
