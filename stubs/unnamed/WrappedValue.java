// Stand-in for an ads SDK's object wrapper: a local Binder ObjectHandle holding a value.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public class WrappedValue<T> extends Binder implements ObjectHandle {
    private final T value;

    public WrappedValue(T value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped value when the handle is a WrappedValue, else null. */
    public static Object unwrap(ObjectHandle handle) {
        return handle instanceof WrappedValue ? ((WrappedValue<?>) handle).value : null;
    }
}
