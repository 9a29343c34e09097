// Stand-in for Tink's Registry: keeps the registered primitive wrappers and key managers (with their
// newKeyAllowed flag) so they can be read back.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeyRegistry {
    private static final List<Object> wrappers = new ArrayList<>();
    private static final Map<Object, Boolean> keyManagers = new LinkedHashMap<>();

    private KeyRegistry() {
    }

    public static synchronized void registerWrapper(Object wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new GeneralSecurityException("wrapper must be non-null");
        }
        wrappers.add(wrapper);
    }

    public static synchronized void registerKeyManager(Object manager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (manager == null) {
            throw new GeneralSecurityException("key manager must be non-null");
        }
        keyManagers.put(manager, newKeyAllowed);
    }

    /** The registered wrappers, in registration order. */
    public static synchronized List<Object> wrappers() {
        return Collections.unmodifiableList(new ArrayList<>(wrappers));
    }

    /** The registered key managers, in registration order, each with its newKeyAllowed flag. */
    public static synchronized Map<Object, Boolean> keyManagers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(keyManagers));
    }
}
