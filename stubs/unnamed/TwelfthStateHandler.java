// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class TwelfthStateHandler extends StateHandler {
    public TwelfthStateHandler(LayoutState state) {
        super(state);
    }
}
