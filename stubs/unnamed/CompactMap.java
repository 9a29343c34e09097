// Stand-in for an ads SDK's small map (an array map): a plain HashMap.
package unnamed;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
}
