// Stand-in for the Google Mobile Ads SDK's AdListener (under the decompiler's name); the app extends it.
package unnamed;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
