// Stand-in for an ads SDK's simple array map: keys kept in insertion order, read by index with keyAt.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyValueStore<K, V> {
    private final List<K> keys = new ArrayList<>();
    private final List<V> values = new ArrayList<>();
    /** Number of entries. */
    public int size;

    /** Adds the entry at the end, or replaces the value of a key already present in place. */
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    public K keyAt(int index) {
        return keys.get(index);
    }
}
