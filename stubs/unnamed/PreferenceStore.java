// Stand-in for an ads SDK value injected into the ad loader (PreferenceStore): callers only pass it along.
package unnamed;

public class PreferenceStore {
}
