// Stand-in for the ads SDK's event relay: holds the listener it was given.
package unnamed;

public final class EventRelay {
    public interface Listener {
        void onEvent(AdEvent event);
    }

    public final Listener listener;

    public EventRelay(Listener listener) {
        this.listener = listener;
    }
}
