// Stand-in for an ads SDK value injected into the ad loader (AdSession): callers only pass it along.
package unnamed;

public class AdSession {
}
