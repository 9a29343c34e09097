// Stand-in for the ads SDK's ad loader built by ProviderFactory: holds the twelve values it was given,
// in constructor order.
package unnamed;

import java.util.concurrent.Executor;

public final class AdLoadCoordinator {
    public final AdConfiguration configuration;
    public final NetworkHandler networkHandler;
    public final LocalStorage storage;
    public final AnalyticsTracker tracker;
    public final AdEventDispatcher<?> dispatcher;
    public final PreferenceStore preferences;
    public final AdClock clock;
    public final AdSession session;
    public final SignalCollector signalCollector;
    public final Executor executor;
    public final AdSettings settings;
    public final AdCache cache;

    public AdLoadCoordinator(AdConfiguration configuration, NetworkHandler networkHandler, LocalStorage storage,
                             AnalyticsTracker tracker, AdEventDispatcher<?> dispatcher, PreferenceStore preferences,
                             AdClock clock, AdSession session, SignalCollector signalCollector, Executor executor,
                             AdSettings settings, AdCache cache) {
        this.configuration = configuration;
        this.networkHandler = networkHandler;
        this.storage = storage;
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.preferences = preferences;
        this.clock = clock;
        this.session = session;
        this.signalCollector = signalCollector;
        this.executor = executor;
        this.settings = settings;
        this.cache = cache;
    }
}
