/*
 * Shows an intro screen with one start button that opens StartingActivity behind a wait dialog and
 * then calls AdManager's interstitial; banner and interstitial loads start in onCreate. A native
 * ad goes into my_native: loadTopOnNative sizes the area and sends the request, and its load
 * callback runs showNativeAd. showNativeAd relies on the sizes and adView that loadTopOnNative set
 * up. Failed native loads retry at most AdManager.NATIVE_AD_RETRIES times in total, and onStop
 * dismisses the wait dialog.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.sheldrik.fmstatussaver1.R;

import java.util.HashMap;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.NativeAdBinder;

public class StartGuide extends BaseActivity {
    public ProgressDialog progressDialog;
    public Button startButton;

    public ATNative nativeAdLoader;
    /**
     * Starts at zero and is never reset, so the retry limit counts failures over the whole life of
     * the activity.
     */
    public int nativeAdLoadFailures;
    public ATNativeAdView  adView;
    public NativeAd nativeAd;
    public int adWidth;
    public int adHeight;

    public RelativeLayout nativeAdContainer;

    /**
     * Adds 0.5 before the int cast so the result rounds to nearest; at density 1.5, 10dp gives
     * 15.5, stored as 15.
     */
    public int dip2px(float dpValue, Activity context) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density)+0.5f);
    }

    public void loadTopOnNative() {

        nativeAdContainer = findViewById(R.id.my_native);
        nativeAdLoader = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // A failure builds a new loader and requests again at once, up to the limit.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }

            }
        });

            // adView survives retries; only the loader is rebuilt on each call.
            if (adView == null) {
                adView = new ATNativeAdView(this);
            }

            if (nativeAdLoader != null) {
                // At density 1.5 the margin is 15 pixels, so a 720-pixel-wide screen gives adWidth
                // 690 and adHeight 375 - 30 = 345.
                int placementWidth = dip2px(10f, this);
                adWidth = getResources().getDisplayMetrics().widthPixels - 2 * placementWidth; // 配置广告区域的宽，-2是因为设定边距为10dp。
                adHeight = dip2px(250f, this) - 2 * placementWidth; // 配置广告区域的高。
                HashMap<String, Object> config = new HashMap<String, Object>();
                config.put("key_width", adWidth);
                config.put("key_height", adHeight);
                // The size is set as local extras before makeAdRequest, so the request is made
                // with it.
                nativeAdLoader.setLocalExtra(config);
                nativeAdLoader.makeAdRequest();
            }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_guide);

        AdManager.LoadBannerAd(this);
        // Both loads start here, ahead of the button click that calls ShowInterstitialAd.
        AdManager.LoadInterstitialAd(this);

        //TopOnNative
        loadTopOnNative();

        startButton = findViewById(R.id.start_btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wait dialog opens before StartingActivity starts and stays open until onStop
                // dismisses it.
                progressDialog = new ProgressDialog(StartGuide.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                Intent intent =  new Intent(StartGuide.this, StartingActivity.class);
                startActivity(intent);
                AdManager.ShowInterstitialAd(StartGuide.this);
            }
        });
    }

    public void showNativeAd(){
        if (nativeAdLoader != null) {
            // Returns without effect if the loader has no ad yet.
            NativeAd nativeAd = nativeAdLoader.getNativeAd();
            if (nativeAd != null) {

                if (adView != null) {
                    // Old content is cleared first; the parent check keeps adView from being added
                    // twice and lets it return after the close button has detached it.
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
                        // Closing removes the ad view from its parent; a view already detached is
                        // skipped.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });

                final NativeAdBinder adBinder = new NativeAdBinder(this);
                // Rendering through the binder comes before prepare, which receives adView and the
                // binder's click view.
                nativeAd.renderAdView(adView, adBinder);
                nativeAd.prepare(adView, adBinder.getClickView(), null);
            }
        }
    }

    /**
     * The wait dialog stays up until the next screen covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Null until the start button is clicked, so a stop before any click skips the dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
