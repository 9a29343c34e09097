// Stand-in for Tink's crypto runtime readiness check: nothing needs preparing here, so ensureReady() does nothing.
package unnamed;

public final class CryptoRuntime {
    private CryptoRuntime() {
    }

    public static void ensureReady() {
    }
}
