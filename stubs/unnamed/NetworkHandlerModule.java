// Stand-in for the ads SDK's generated module provider of NetworkHandler: create() (and provide())
// hand out the instance it was given.
package unnamed;

public final class NetworkHandlerModule implements InstanceSource<NetworkHandler> {
    private final NetworkHandler handler;

    public NetworkHandlerModule(NetworkHandler handler) {
        this.handler = handler;
    }

    public NetworkHandler create() {
        return handler;
    }

    @Override
    public NetworkHandler provide() {
        return create();
    }
}
