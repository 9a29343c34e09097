// Stand-in for the Google Mobile Ads SDK's native ad loader (the binder proxy, under the decompiler's
// name). No network: made by AdLoaderBuilder.build, a request hands one plain native ad to the native
// listener and then tells the ad listener it loaded, on the main looper. Made around a NullAdLoader,
// it loads nothing.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class AdLoaderProxy {
    private final NullAdLoader nullAdLoader;
    private final NativeListenerWrapper nativeListener;
    private final AdListenerWrapper adListener;

    public AdLoaderProxy(NullAdLoader nullAdLoader) {
        this.nullAdLoader = nullAdLoader;
        this.nativeListener = null;
        this.adListener = null;
    }

    AdLoaderProxy(NativeListenerWrapper nativeListener, AdListenerWrapper adListener) {
        this.nullAdLoader = null;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    void loadAd(RequestWrapper request) {
        if (nullAdLoader != null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new LoadedNativeAd("Sponsored: test ad"));
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
