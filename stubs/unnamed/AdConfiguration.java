// Stand-in for an ads SDK value injected into the ad loader (AdConfiguration): callers only pass it along.
package unnamed;

public class AdConfiguration {
}
