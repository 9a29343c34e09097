// Stand-in for the ads SDK's deferred-task interface: a Runnable run later.
package unnamed;

public interface DeferredTask extends Runnable {
}
