/*
 * A task that, when run, passes the stored AdEvent to the owner EventRelay's listener.
 */
package unnamed;

public final class DeferredEventDispatch implements DeferredTask {

	public final EventRelay owner;
	public final AdEvent event;

	public DeferredEventDispatch(EventRelay owner, AdEvent event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public final void run() {
		owner.listener.onEvent(event);

	}
}
