// Stand-in for an ads SDK value injected into the ad loader (NetworkHandler): callers only pass it along.
package unnamed;

public class NetworkHandler {
}
