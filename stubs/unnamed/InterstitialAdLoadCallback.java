// Stand-in for the Google Mobile Ads SDK (InterstitialAdLoadCallback, under the decompiler's name):
// told the result of InterstitialAd.load.
package unnamed;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
