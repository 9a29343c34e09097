// Stand-in for an ads SDK's proxy of a remote MuteListener: holds the remote binder.
package unnamed;

import android.os.IBinder;

public class MuteListenerProxy implements MuteListener {
    private final IBinder remote;

    public MuteListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
