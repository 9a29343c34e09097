// Stand-in for an ads SDK's process-wide runtime singleton: holds the OMID controller.
package unnamed;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final OmidSessionController omidController = new OmidSessionController();

    private AdRuntime() {
    }
}
