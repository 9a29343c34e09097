// Stand-in for an ads SDK's Binder stub of AdCallback: fromBinder turns a binder into a AdCallback.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdCallbackStub extends TransactionStub implements AdCallback {
    public static final String DESCRIPTOR = "unnamed.AdCallback";

    public AdCallbackStub() {
        super(DESCRIPTOR);
    }

    /** Null for null; the local AdCallback itself for a binder of this process; else one wrapping the binder. */
    public static AdCallback fromBinder(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AdCallback) {
            return (AdCallback) local;
        }
        return () -> binder;
    }
}
