// Stand-in for the Google Mobile Ads SDK (AppOpenAd, under the decompiler's name). No network: load
// always answers with a new ad on the main looper; show is FullScreenAd's.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            final LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback: told the result of AppOpenAd.load. */
    public abstract static class LoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
