// Stand-in for an ads SDK value injected into the ad loader (AdClock): callers only pass it along.
package unnamed;

public class AdClock {
}
