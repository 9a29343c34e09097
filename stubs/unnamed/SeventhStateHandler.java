// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class SeventhStateHandler extends StateHandler {
    public SeventhStateHandler(LayoutState state) {
        super(state);
    }
}
