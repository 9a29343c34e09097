// Stand-in for an ads SDK's base Binder stub: attaches itself as the local interface for its descriptor,
// checks the interface token of each call and hands the call to dispatchTransaction.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TransactionStub extends Binder implements IInterface {
    private final String descriptor;

    public TransactionStub(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Framework codes (INTERFACE_TRANSACTION and the like) carry no token: Binder answers them.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            // A wrong token throws SecurityException.
            data.enforceInterface(descriptor);
            if (dispatchTransaction(code, data, reply, flags)) {
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    /** Handles one call whose token has been checked; false when the code is not handled. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
