/*
 * Shows a screen with a native ad, a banner and an interstitial. Its continue button puts up a
 * wait dialog, opens Initialize and then calls AdManager.ShowInterstitialAd. The native ad flows
 * from loadTopOnNative to showNativeAd through the ATNative network listener, with failures
 * re-entering loadTopOnNative until nativeAdLoadFailures exceeds AdManager.NATIVE_AD_RETRIES.
 * progressDialog is created by the click and dismissed in onStop.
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

public class TwoStepVerificationEnabled extends BaseActivity {
    public ProgressDialog progressDialog;

    public Button continueButton;
    public RelativeLayout adContainer;
    public ATNative atNative;
    /**
     * Counts every failure since the screen was created; it is not reset after a success.
     */
    public int nativeAdLoadFailures;
    public ATNativeAdView adView;
    public NativeAd nativeAd;
    public int adWidth, adHeight;

    /**
     * Rounds by adding 0.5 then truncating: 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, cast to
     * 26 px.
     */
    public int dip2px(float dpValue, Activity activity) {
        return (int) ((dpValue * activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_step_verification_enabled);
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        continueButton = findViewById(R.id.continue_btn);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is made on every click; it is not dismissed here but when onStop
                // runs.
                progressDialog = new ProgressDialog(TwoStepVerificationEnabled.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                // Initialize is started before the interstitial call, so navigation never waits on
                // an ad.
                Intent i = new Intent(TwoStepVerificationEnabled.this, Initialize.class);
                startActivity(i);

                AdManager.ShowInterstitialAd(TwoStepVerificationEnabled.this);
            }
        });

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
                // A retry re-runs the whole method, re-reading the container and rebuilding
                // ATNative, but keeps the existing adView.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }
        });
        if (adView == null) {
            adView = new ATNativeAdView(this);
        }
        if (atNative != null) {
            int margin = 10;
            int w = dip2px(margin, this) * 2;
            // Screen width minus both margins; at density 3 on a 1080 px screen that is 1080 - 60
            // = 1020 px, and the height is 750 - 60 = 690 px.
            adWidth = getResources().getDisplayMetrics().widthPixels - w;
            adHeight = dip2px(250, this) - w;
            HashMap<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", adWidth);
            localMap.put("key_height", adHeight);
            // The sizes are stored as local extras on the ATNative before makeAdRequest, so the
            // request is made with them.
            atNative.setLocalExtra(localMap);
            atNative.makeAdRequest();
        }
    }
    public void showNativeAd() {
        if (atNative != null) {
            NativeAd nativeAd = atNative.getNativeAd();
            if(nativeAd != null) {
                if (adView != null) {
                    // Emptying the reused view drops anything drawn by an earlier ad before the
                    // new one renders.
                    adView.removeAllViews();
                    // A view can have only one parent, and addView throws if it already has one;
                    // the check lets repeated successes reuse the attached view.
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
                        // Closing detaches the view; since adView still holds it with no parent,
                        // the next showNativeAd attaches it again.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });
                NativeAdBinder binder = new NativeAdBinder(this);
                // The binder's layout is rendered into adView first, then prepare wires up the
                // click view from that binder.
                nativeAd.renderAdView(adView, binder);
                nativeAd.prepare(adView, binder.getClickView(), null);
            }
        }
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
