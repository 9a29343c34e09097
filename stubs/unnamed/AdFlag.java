// Stand-in for an ads SDK's feature flag: a key with the default given at construction.
package unnamed;

public class AdFlag<T> {
    private final T defaultValue;

    public AdFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getDefault() {
        return defaultValue;
    }
}
