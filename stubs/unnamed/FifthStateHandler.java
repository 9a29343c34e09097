// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class FifthStateHandler extends StateHandler {
    public FifthStateHandler(LayoutState state) {
        super(state);
    }
}
