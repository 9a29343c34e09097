// Stand-in for an ads SDK's flag registry: the flags the native ad stubs read.
package unnamed;

public final class AdFlags {
    public static final AdFlag<Boolean> exposeDebugHandle = new AdFlag<>(false);

    private AdFlags() {
    }
}
