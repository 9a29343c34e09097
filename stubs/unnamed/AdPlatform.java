// Stand-in for an ads SDK's process-wide platform singleton: holds the flag store.
package unnamed;

public final class AdPlatform {
    public static final AdPlatform instance = new AdPlatform();

    public final AdFlagStore flagStore = new AdFlagStore();

    private AdPlatform() {
    }
}
