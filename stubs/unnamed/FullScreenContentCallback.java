// Stand-in for the Google Mobile Ads SDK (FullScreenContentCallback, under the decompiler's name):
// told when a full-screen ad (interstitial, app open) is shown, dismissed, or fails to show.
package unnamed;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
