/*
 * Shows the sync-complete screen with native, banner and interstitial ads and a continue button
 * that leads to StartGuide. loadTopOnNative runs right after setContentView because it looks up
 * the ad container. Its success callback calls showNativeAd, which renders into one reused
 * nativeAdView. Continue puts up a wait dialog, starts StartGuide and then asks AdManager to show
 * its interstitial; onStop dismisses the dialog.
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

import unnamed.BaseActivity;
import unnamed.NativeAdBinder;
import unnamed.AdManager;

public class SynchronizationComplete extends BaseActivity {
    /**
     * Replaced on each continue tap; onStop dismisses whichever dialog is held here.
     */
    public ProgressDialog progressDialog;
    public Button continueButton;


    //////topon
    public RelativeLayout adContainer;
    public ATNative nativeLoader;
    /**
     * Failure count for native loads; it is never reset, so it limits retries over the whole life
     * of the activity.
     */
    public int nativeAdLoadFailures;

    /**
     * Built once and kept across retries; showNativeAd clears and reuses it.
     */
    public ATNativeAdView nativeAdView;
    public NativeAd nativeAd;
    /**
     * Target size in pixels, computed in loadTopOnNative and used for both the request extras and
     * the container's layout params.
     */
    public int adWidth;
    public int adHeight;

    /**
     * Converts dp to px, rounded to nearest: at density 3.0, 250 dp gives 750.5, which is
     * truncated to 750.
     */
    public  int dip2px(float dpValue, Activity activity) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Needs setContentView first for R.id.my_native. A failed load calls this again, creating a
     * new ATNative and a new request each time, at most AdManager.NATIVE_AD_RETRIES times.
     */
    public void loadTopOnNative(){

        // Looked up again on each retry; it is null if the layout has no R.id.my_native.
        adContainer = findViewById(R.id.my_native);
        /**
         * Ad loading callback
         */
        nativeLoader = new ATNative(this, this.getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            /**
             * Native Ad load Success callback
             */
            @Override
            public void onNativeAdLoaded() {

                showNativeAd();
            }

            /**
             * Native Ad load Failed callback
             */
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Because of the pre-increment, failures 1 to NATIVE_AD_RETRIES retry and the next
                // one stops; a limit of 2 allows 3 requests in all.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }

        });

        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(this);
        }

        if (nativeLoader != null) {
            // Margins total 20 dp. At density 3.0 the padding is 2 * 30 = 60, so a 1080 px screen
            // gives 1020 by 750 - 60 = 690.
            int padding = 2 * dip2px(10, this);
            adWidth = getResources().getDisplayMetrics().widthPixels - padding;
            adHeight = dip2px(250, this) - padding;

            HashMap<String, Object> localMap = new HashMap<String, Object>();
            localMap.put("key_width", adWidth);
            localMap.put("key_height", adHeight);
            nativeLoader.setLocalExtra(localMap);

            nativeLoader.makeAdRequest();
        }
    }

    /**
     * Called from the load callback; it does nothing if the loader has no ad ready.
     */
    public void showNativeAd(){
        if (nativeLoader != null) {
            NativeAd nativeAd = nativeLoader.getNativeAd();

            if (nativeAd != null) {
                if (nativeAdView != null) {
                    nativeAdView.removeAllViews();
                    // Adds the view only when it is unattached, so repeated loads never add it
                    // twice, and a view removed by the close button is attached again.
                    if (nativeAdView.getParent() == null) {

                        adContainer.addView(nativeAdView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }

                }


                this.nativeAd = nativeAd;

                // Every event callback here has an empty body, so the listener reacts to nothing.
                nativeAd.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

                    }

                    @Override
                    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    }

                    @Override
                    public void onAdVideoStart(ATNativeAdView view) {
                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView view) {
                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    }
                });


                nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                        //Callback when the Dislike button is clicked, unified processing: remove nativeAdView from the view
                        //Dislike Button callback, and close the current native ad
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });




                final NativeAdBinder bindViewHelper = new NativeAdBinder(this);

                nativeAd.renderAdView(nativeAdView, bindViewHelper);

                // prepare follows renderAdView, so it works on the view the binder has just
                // filled, with the binder's click view as the area that handles clicks.
                nativeAd.prepare(nativeAdView, bindViewHelper.getClickView(), null);
            }

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronization_complete);
        // Must come after setContentView, since the loader looks up the ad container.
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);
        continueButton = findViewById(R.id.continue_btn);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //loading dialog
                progressDialog = new ProgressDialog(SynchronizationComplete.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();

                // StartGuide is launched first, and the interstitial request follows in the same
                // tap.
                Intent i = new Intent(SynchronizationComplete.this, StartGuide.class);
                startActivity(i);
                AdManager.ShowInterstitialAd(SynchronizationComplete.this);
            }
        });
    }

    /**
     * The wait dialog stays up until the next screen covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
