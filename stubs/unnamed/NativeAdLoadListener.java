// Stand-in for the Google Mobile Ads SDK's native ad loaded listener (under the decompiler's name);
// the app implements it.
package unnamed;

public interface NativeAdLoadListener {
    void onNativeAdLoaded(LoadedNativeAd ad);
}
