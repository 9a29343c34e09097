/*
 * Lets the user enter a phone number with a country code and open a chat link for it through
 * ACTION_VIEW, while showing a native ad and putting an interstitial in front of the way back to
 * MainActivity. There are two interstitial sources: the activity's own InterstitialAd, which
 * Intertital_Ads_loadAd reloads on every onResume, and AdManager's, which is used when the own ad
 * is not ready. With the own ad ready, leaving waits for that ad to be dismissed or to fail, and
 * its callback starts MainActivity; otherwise MainActivity starts at once. The native ad runs
 * through loadTopOnNative and then showNativeAd from the load callback, and the two share the
 * loader, view and size fields.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.hbb20.CountryCodePicker;
import com.sheldrik.fmstatussaver1.R;

import java.util.HashMap;

import unnamed.AdError2;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;
import unnamed.NativeAdBinder;
import unnamed.StringHelper;

public class SearchProfileActivity extends BaseActivity {
    public ImageView backButton;
    /**
     * Set in the load callback and cleared on load failure, dismissal or show failure, so a
     * non-null value means an ad is ready to show.
     */
    public InterstitialAd interstitialAd;

    public CountryCodePicker county_picker ;
    public Button chatButton;
    public EditText numberEditText;

    public ATNative nativeAdLoader;
    public int nativeAdLoadFailures;
    public ATNativeAdView adView;
    public NativeAd nativeAd;
    public int adWidth;
    public int adHeight;

    public RelativeLayout nativeAdContainer;

    /**
     * Each call requests a new ad under AdManager.AD_UNIT_ID with a default-built AdRequest. The
     * result arrives asynchronously, so interstitialAd can stay null for some time after the call.
     */
    public void Intertital_Ads_loadAd() {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();

        InterstitialAd.load(this, AdManager.AD_UNIT_ID,
                new AdRequest(builder), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = interAd;
                        // The content callback is attached right after loading, so it is already
                        // in place whenever a back path shows this ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // When the own ad was shown, navigation to MainActivity happens
                                // here rather than in the back handlers.
                                Intent intent = new Intent(SearchProfileActivity.this, MainActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                                // The back press goes on to MainActivity as if the ad had been
                                // dismissed.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    // Clearing the field on load failure sends both back paths down the AdManager
                    // route.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchprofile);
        // AdManager's interstitial is loaded here as the fallback for the back paths.
        AdManager.LoadInterstitialAd(this);
        loadTopOnNative();

        TextView textView = findViewById(R.id.title);
        textView.setText("Search Profile");

        chatButton = findViewById(R.id.btn_Chat);
        numberEditText = findViewById(R.id.etNum);

        // get the country code picker

        county_picker = findViewById(R.id.ccp);
        // connect to the number field
        county_picker.setEditText_registeredCarrierNumber(numberEditText);
        // The picker is linked to numberEditText, so getFullNumber gives the country code digits
        // followed by the typed number without a plus; code 44 with 7700900123 yields
        // 447700900123, which is appended to the send link.
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = StringHelper.newBuilder("https://api.whatsapp.com/send?phone=")
                        .append(county_picker.getFullNumber()).toString();
                // ACTION_VIEW leaves it to the system to pick which installed app opens the link.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the own ad is ready it is shown, and MainActivity starts from its callback;
                // otherwise AdManager's interstitial is requested and MainActivity starts at once.
                if (interstitialAd != null) {
                    interstitialAd.show(SearchProfileActivity.this);

                } else {
                    AdManager.ShowInterstitialAd(SearchProfileActivity.this);
                    Intent intent = new Intent(SearchProfileActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Unlike the back button, the fallback branch calls super.onBackPressed before starting
     * MainActivity. The ad branch leaves everything to the ad callback, which only starts
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(SearchProfileActivity.this);

        } else {
            AdManager.ShowInterstitialAd(SearchProfileActivity.this);
            super.onBackPressed();
            startActivity(new Intent(SearchProfileActivity.this, MainActivity.class));
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request goes out each time the screen returns to the foreground, so an ad used up
        // or cleared earlier can be replaced.
        Intertital_Ads_loadAd();
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating; at density 3.0, 250dp gives 750.5, stored
     * as 750.
     */
    public int dip2px(float dpValue, Activity context) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density)+0.5f);
    }

    /**
     * Builds a new loader on each call, while adView is created once and reused across calls.
     */
    public void loadTopOnNative() {

        nativeAdContainer = findViewById(R.id.my_native);
        nativeAdLoader = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The counter is never reset. While it stays within NATIVE_AD_RETRIES, each
                // failure builds a whole new loader and requests again at once, so at most that
                // many retries follow the first request.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }

            }
        });

        if (adView == null) {
            adView = new ATNativeAdView(this);
        }

        if (nativeAdLoader != null) {
            // At density 3.0 the margin is 30 pixels, so a 1440-pixel-wide screen gives adWidth
            // 1380 and adHeight 750 - 60 = 690.
            int placementWidth = dip2px(10f, this);
            adWidth = getResources().getDisplayMetrics().widthPixels - 2 * placementWidth; // 配置广告区域的宽，-2是因为设定边距为10dp。
            adHeight = dip2px(250f, this) - 2 * placementWidth; // 配置广告区域的高。
            HashMap<String, Object> config = new HashMap<String, Object>();
            config.put("key_width", adWidth);
            config.put("key_height", adHeight);
            // The size reaches the loader as local extras before makeAdRequest is called.
            nativeAdLoader.setLocalExtra(config);
            nativeAdLoader.makeAdRequest();
        }

    }
    /**
     * Called from the load callback; it does nothing unless the loader now holds an ad.
     */
    public void showNativeAd(){
        if (nativeAdLoader != null) {
            NativeAd nativeAd = nativeAdLoader.getNativeAd();
            if (nativeAd != null) {
                if (adView != null) {
                    // The parent check stops adView being added to the container twice and lets it
                    // return after the close button has removed it.
                    adView.removeAllViews(); // 清理之前的广告view
                    if (adView.getParent() == null) {
                        nativeAdContainer.addView(adView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }
                }
                this.nativeAd = nativeAd;
                nativeAd.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdImpressed(final ATNativeAdView view, ATAdInfo atAdInfo) {

                    }
                    @Override
                    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

                    }
                });
                nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                        // The close button detaches the ad view from its parent, if it still has
                        // one.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });

                final NativeAdBinder adBinder = new NativeAdBinder(this);
                // The ad is rendered into adView before prepare is given that view and the
                // binder's click view.
                nativeAd.renderAdView(adView, adBinder);
                nativeAd.prepare(adView, adBinder.getClickView(), null);
            }
        }
    }
}
