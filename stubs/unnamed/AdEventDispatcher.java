// Stand-in for the ads SDK event dispatcher injected into the ad loader: callers only pass it along.
package unnamed;

public class AdEventDispatcher<T> {
}
