// Stand-in for the ads SDK's generated provider of AdEventDispatcher: hands out the instance it was given.
package unnamed;

public final class AdEventDispatcherSource<T> implements InstanceSource<AdEventDispatcher<T>> {
    private final AdEventDispatcher<T> dispatcher;

    public AdEventDispatcherSource(AdEventDispatcher<T> dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public AdEventDispatcher<T> provide() {
        return dispatcher;
    }
}
