package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sheldrik.fmstatussaver1.R;

/**
 * The screens' shared banner and interstitial ads.
 */
public class AdManager {
    public static final String AD_UNIT_ID = "000000000000000000000000000000000000000";
    /**
     * How many times a screen asks again for its TopOn native ad after a failed load.
     */
    public static final int NATIVE_AD_RETRIES = 2;
    /**
     * The one interstitial kept for the screens: set when a load succeeds, dropped when shown.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Puts a banner into the screen's R.id.banner_container and loads it. A layout without that
     * container gets no banner.
     */
    public static void LoadBannerAd(Activity activity) {
        View container = activity.findViewById(R.id.banner_container);
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup bannerContainer = (ViewGroup) container;
        BannerAdView bannerAdView = new BannerAdView(activity);
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest(new AdRequest.AdRequestBuilder()));
    }

    /**
     * Loads an interstitial and keeps it. Does nothing while one is already kept.
     */
    public static void LoadInterstitialAd(Activity activity) {
        if (interstitialAd != null) {
            return;
        }
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        InterstitialAd.load(activity, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the kept interstitial if there is one, then drops it. Without one it does nothing.
     */
    public static void ShowInterstitialAd(Activity activity) {
        if (interstitialAd == null) {
            return;
        }
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("AdManager", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                Log.d("AdManager", "The ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("AdManager", "The ad was shown.");
            }
        });
        ad.show(activity);
    }
}
