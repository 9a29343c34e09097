// Stand-in for an ads SDK's proxy of a remote ClickConfirmationListener: holds the remote binder.
package unnamed;

import android.os.IBinder;

public class ClickConfirmationListenerProxy implements ClickConfirmationListener {
    private final IBinder remote;

    public ClickConfirmationListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
