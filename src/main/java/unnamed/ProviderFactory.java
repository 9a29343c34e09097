/*
 * On each provide call, asks every stored source for one instance and builds a new
 * AdLoadCoordinator from them, passing the shared AdExecutors.background executor in the executor
 * slot. Several sources are cast to concrete source or module types first, so provide throws
 * ClassCastException unless the injected sources have those types. Java evaluates the arguments
 * left to right, so the sources are called in the coordinator's argument order, from configuration
 * first to cache last.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * T only types the dispatcher source; provide returns Object and uses the dispatcher as a raw
 * type.
 */
public final class ProviderFactory<T> implements InstanceFactory {
    public final InstanceSource<AdConfiguration> configProvider;
    public final InstanceSource<NetworkHandler> networkProvider;
    public final InstanceSource<LocalStorage> storageProvider;
    public final InstanceSource<AnalyticsTracker> analyticsProvider;
    public final InstanceSource<AdEventDispatcher<T>> dispatcherProvider;
    public final InstanceSource<PreferenceStore> prefsProvider;
    public final InstanceSource<AdClock> clockProvider;
    public final InstanceSource<AdSession> sessionProvider;
    /**
     * Supplies the SignalCollector passed to the coordinator.
     */
    public final InstanceSource<SignalCollector> authProvider;
    public final InstanceSource<AdSettings> settingsProvider;
    public final InstanceSource<AdCache> cacheProvider;

    // The executor source is not kept; the shared background executor is passed to the loader instead.
    public ProviderFactory(InstanceSource<AdConfiguration> configProvider,
                          InstanceSource<NetworkHandler> networkProvider,
                          InstanceSource<LocalStorage> storageProvider,
                          InstanceSource<AnalyticsTracker> analyticsProvider,
                          InstanceSource<AdEventDispatcher<T>> dispatcherProvider,
                          InstanceSource<PreferenceStore> prefsProvider,
                          InstanceSource<AdClock> clockProvider,
                          InstanceSource<AdSession> sessionProvider,
                          InstanceSource<SignalCollector> authProvider,
                          InstanceSource<Executor> executorProvider,
                          InstanceSource<AdSettings> settingsProvider,
                          InstanceSource<AdCache> cacheProvider) {
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object provide() {
        // A configuration source of another type fails here, before any other source is called.
        final AdConfiguration configuration = ((AdConfigurationSource) this.configProvider).provide();
        // The network source is used through NetworkHandlerModule.create rather than provide.
        final NetworkHandler networkHandler = ((NetworkHandlerModule) this.networkProvider).create();
        final LocalStorage storage = this.storageProvider.provide();
        final AnalyticsTracker tracker = ((AnalyticsTrackerSource) this.analyticsProvider).provide();
        final AdEventDispatcher dispatcher = ((AdEventDispatcherSource) this.dispatcherProvider).provide();
        final PreferenceStore preferences = this.prefsProvider.provide();
        final AdClock clock = this.clockProvider.provide();
        // Session, collector, executor check, settings and cache are fetched after clock; if
        // AdExecutors.background is null, requireNonNull throws NullPointerException with the
        // given message after the earlier sources have already been called.
        return new AdLoadCoordinator(configuration, networkHandler, storage, tracker, dispatcher, preferences, clock,
                ((AdSessionSource) this.sessionProvider).provide(),
                ((SignalCollectorSource) this.authProvider).provide(),
                Objects.requireNonNull(AdExecutors.background, "Cannot return null from a non-@Nullable @Provides method"),
                this.settingsProvider.provide(), this.cacheProvider.provide());
    }
}
