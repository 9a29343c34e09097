// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class ThirdStateHandler extends StateHandler {
    public ThirdStateHandler(LayoutState state) {
        super(state);
    }
}
