/*
 * Shows a waiting screen that loads a native ad, a banner and an interstitial, then after two
 * seconds opens SynchronizationComplete and finishes. loadTopOnNative requests the native ad, and
 * its listener calls showNativeAd on success. On failure it calls loadTopOnNative again until
 * nativeAdLoadFailures passes AdManager.NATIVE_AD_RETRIES. The size fields set during the request
 * are reused when the ad view is attached.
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

public class Synchronizing extends BaseActivity {
    public RelativeLayout adContainer;
    public ATNative atNative;
    /**
     * Shared by all retries and never reset, so it caps failures for the whole life of the screen.
     */
    public int nativeAdLoadFailures;
    public ATNativeAdView adView;
    public NativeAd nativeAd;
    public int adWidth, adHeight;

    public Handler handler;

    public Synchronizing() {
        handler = new Handler();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast truncates: 10 dp at density 2.75
     * is 27.5 + 0.5, giving 28 px.
     */
    public int dip2px(float dpValue, Activity activity) {
        return (int) ((dpValue * activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronizing);
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);
        // Runs after 2000 ms whether or not any ad has loaded; finish keeps Back from returning to
        // this screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Synchronizing.this, SynchronizationComplete.class);
                startActivity(intent);
                finish();
            }
        }, 2000);
    }

    public void loadTopOnNative(){
        adContainer = findViewById(R.id.my_native);
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Incremented before the test, so a limit of N allows N retries and N + 1 requests
                // in all.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }
        });
        // The ad view is created only once and reused, so a retry does not make another one.
        if (adView == null) {
            adView = new ATNativeAdView(this);
        }
        if (atNative != null) {
            int margin = 10;
            // Both side margins together: at density 3 on a 1080 px screen this is 60 px, so the
            // ad is 1020 by 750 - 60 = 690 px.
            int w = dip2px(margin, this) * 2;
            adWidth = getResources().getDisplayMetrics().widthPixels - w;
            adHeight = dip2px(250, this) - w;
            HashMap<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", adWidth);
            localMap.put("key_height", adHeight);
            atNative.setLocalExtra(localMap);
            atNative.makeAdRequest();
        }
    }


    public void showNativeAd() {
        if (atNative != null) {
            NativeAd nativeAd = atNative.getNativeAd();
            if(nativeAd != null) {
                if (adView != null) {
                    adView.removeAllViews();
                    // Attaching only while parentless stops a later load from adding the same view
                    // again, which addView rejects with an exception.
                    if (adView.getParent() == null) {
                        adContainer.addView(adView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }
                }
                this.nativeAd = nativeAd;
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
                        // The view stays in adView, so a later showNativeAd re-attaches it because
                        // its parent is null again.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });
                NativeAdBinder binder = new NativeAdBinder(this);
                nativeAd.renderAdView(adView, binder);
                nativeAd.prepare(adView, binder.getClickView(), null);
            }
        }
    }

    /**
     * Leaving the screen before the delay is up drops the move to the next screen.
     */
    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message here, including the delayed
        // navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
