// Stand-in for an ads SDK's flag value store: read gives the value last set for a flag, else its default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdFlagStore {
    private final Map<AdFlag<?>, Object> values = new HashMap<>();

    public synchronized <T> void set(AdFlag<T> flag, T value) {
        values.put(flag, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(AdFlag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.getDefault();
    }
}
