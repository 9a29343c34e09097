/*
 * Shows a waiting screen with a native ad and, after a fixed two-second delay, opens
 * InitializationComplete and finishes itself. A Handler created with the activity schedules that
 * move, and onDestroy clears it. loadTopOnNative computes a pixel size and requests a native ad;
 * the load callback calls showNativeAd to attach the shared ad view to the my_native container and
 * render the ad. A failed load runs loadTopOnNative again while the failure counter stays within
 * AdManager.NATIVE_AD_RETRIES. Banner and interstitial loading is handed to AdManager.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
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

public class Initializing extends BaseActivity {

    public RelativeLayout nativeContainer;
    public int adHeightPx;
    public int adWidthPx;
    public ATNativeAdView adView;
    public ATNative atNative;
    /**
     * Not reset anywhere here, so failures add up across the whole screen's life.
     */
    public int nativeAdLoadFailures;
    public NativeAd nativeAd;

    /**
     * Holds the delayed navigation so onDestroy can cancel it.
     */
    public Handler handler;

    public Initializing() {
        // The no-argument Handler binds to the looper of the thread that builds the activity,
        // which is the main thread, so the runnable runs there.
        handler = new Handler();
    }

    /**
     * Rounds half up: 10dp at density 2.625 is 26.25 + 0.5 = 26.75, cast to 26.
     */
    public int dip2px(float dpValue, Activity activity) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * scale) + 0.5f);
    }

    public void loadTopOnNative() {
        nativeContainer = findViewById(R.id.my_native);

        // Each call replaces atNative, so showNativeAd reads the latest request's ad.
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Pre-increment makes the first failure count 1, capping extra requests at
                // NATIVE_AD_RETRIES.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }
        });

        // Reused across retries so only one ad view ends up in the container.
        if (adView == null) {
            adView = new ATNativeAdView(this);
        }


        if (atNative != null) {
            // Sets the dimensions in pixels.
            int paddingInPixels = dip2px(10f, Initializing.this) * 2;  // 10dp on each side, in pixels
            // At density 3.0 on a 1080px screen: padding 60, width 1020, height 750 - 60 = 690.
            adWidthPx = getResources().getDisplayMetrics().widthPixels - paddingInPixels;
            adHeightPx = dip2px(250f, Initializing.this) - paddingInPixels;

            HashMap<String, Object> nativeSetting = new HashMap<>();
            nativeSetting.put("key_width", adWidthPx);  //Set the width of the ads size
            nativeSetting.put("key_height", adHeightPx);
            atNative.setLocalExtra(nativeSetting);
            // The size extras are set before the request is sent.
            atNative.makeAdRequest();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initializing);


        loadTopOnNative();

        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        // Fires after the delay whether or not the native ad has loaded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Opens the completion screen and closes this one
                Intent intent = new Intent(Initializing.this, InitializationComplete.class);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so going back from the
                // completion screen does not return here.
                finish();
            }
        }, 2000); // 2000 milliseconds (2 seconds) delay
    }

    /**
     * add native
     */
    public void showNativeAd() {
        // Returns without effect when no ad is ready.
        if (atNative != null) {
            NativeAd nativead = atNative.getNativeAd();
            if (nativead != null) {
                if (adView != null) {
                    adView.removeAllViews();
                    // Adding a view that already has a parent throws IllegalStateException, so it
                    // is attached only once or after being closed.
                    if (adView.getParent() == null) {
                        nativeContainer.addView(adView, new FrameLayout.LayoutParams(adWidthPx, adHeightPx));
                    }
                }
                nativeAd = nativead;
                nativead.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

                    }

                    @Override
                    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

                    }

                    @Override
                    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

                    }
                });
                nativead.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                        // Detaching clears the parent, so a later load attaches the view again.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }

                });

                NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
                nativead.renderAdView(adView, nativeAdBinder);
                nativead.prepare(adView, nativeAdBinder.getClickView(), null);
            }
        }
    }

    /**
     * Leaving the screen before the delay is up drops the move to the next screen.
     */
    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
