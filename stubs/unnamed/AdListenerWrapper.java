// Stand-in for the Google Mobile Ads SDK's binder-side wrapper of the AdListener (under the
// decompiler's name): hands load events on to the app's listener.
package unnamed;

public class AdListenerWrapper {
    private final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
