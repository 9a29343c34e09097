// Stand-in for the Google Mobile Ads SDK's binder-side wrapper of the native ad listener (under the
// decompiler's name): hands a loaded native ad on to the app's listener.
package unnamed;

public class NativeListenerWrapper {
    private final NativeAdLoadListener listener;

    public NativeListenerWrapper(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    void onNativeAdLoaded(LoadedNativeAd ad) {
        if (listener != null) {
            listener.onNativeAdLoaded(ad);
        }
    }
}
