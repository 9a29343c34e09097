// Stand-in for an ads SDK's Binder stub of AdEventListener: fromBinder turns a binder into a AdEventListener.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdEventListenerStub extends TransactionStub implements AdEventListener {
    public static final String DESCRIPTOR = "unnamed.AdEventListener";

    public AdEventListenerStub() {
        super(DESCRIPTOR);
    }

    /** Null for null; the local AdEventListener itself for a binder of this process; else one wrapping the binder. */
    public static AdEventListener fromBinder(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AdEventListener) {
            return (AdEventListener) local;
        }
        return () -> binder;
    }
}
