// Stand-in for the base of the twelve handlers a LayoutState creates (constraint-layout style): keeps the state.
package unnamed;

public abstract class StateHandler {
    public final LayoutState state;

    protected StateHandler(LayoutState state) {
        this.state = state;
    }
}
