/*
 * Pairs a string key with a Bundle of extras; both fields are final and set only by the
 * constructor.
 */
package unnamed;

import android.os.Bundle;

public final class BundledMessage {
    public final String key;
    public final Bundle extras;

    public BundledMessage(final String key, final String label, final Bundle extras) {
        this.key = key;
        this.extras = extras;
    }
}
