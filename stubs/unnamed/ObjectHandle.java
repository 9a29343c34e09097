// Stand-in for an ads SDK's object wrapper interface (a Binder handle on an object of this process).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectHandle extends IInterface {
    String DESCRIPTOR = "unnamed.ObjectHandle";

    final class Binding {
        private Binding() {
        }

        /** Null for null; the local handle (a WrappedValue) for a binder of this process; else one wrapping the binder. */
        public static ObjectHandle fromBinder(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectHandle) {
                return (ObjectHandle) local;
            }
            return () -> binder;
        }
    }
}
