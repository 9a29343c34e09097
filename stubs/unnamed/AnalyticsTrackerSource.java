// Stand-in for the ads SDK's generated provider of AnalyticsTracker: hands out the instance it was given.
package unnamed;

public final class AnalyticsTrackerSource implements InstanceSource<AnalyticsTracker> {
    private final AnalyticsTracker tracker;

    public AnalyticsTrackerSource(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public AnalyticsTracker provide() {
        return tracker;
    }
}
