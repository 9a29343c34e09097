// Stand-in for the Google Mobile Ads SDK's native ad loader builder (AdLoader.Builder's remote side,
// under the decompiler's name). Keeps the listeners; build makes a loader that hands them one plain
// native ad. The methods keep the RemoteException of the real binder interface, but never throw it.
package unnamed;

import android.os.RemoteException;

public class AdLoaderBuilder {
    private final String adUnitId;
    private NativeListenerWrapper nativeListener;
    private AdListenerWrapper adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeListener(NativeListenerWrapper listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderProxy build() throws RemoteException {
        return new AdLoaderProxy(nativeListener, adListener);
    }
}
