// Stand-in for one of the twelve handlers a LayoutState creates: keeps the state.
package unnamed;

public final class EleventhStateHandler extends StateHandler {
    public EleventhStateHandler(LayoutState state) {
        super(state);
    }
}
