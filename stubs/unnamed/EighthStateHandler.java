// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class EighthStateHandler extends StateHandler {
    public EighthStateHandler(LayoutState state) {
        super(state);
    }
}
