// Stand-in for the ads SDK's generated provider of SignalCollector: hands out the instance it was given.
package unnamed;

public final class SignalCollectorSource implements InstanceSource<SignalCollector> {
    private final SignalCollector collector;

    public SignalCollectorSource(SignalCollector collector) {
        this.collector = collector;
    }

    @Override
    public SignalCollector provide() {
        return collector;
    }
}
