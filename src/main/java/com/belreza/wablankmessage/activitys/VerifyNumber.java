/*
 * Shows a screen with a native ad, a banner and an interstitial. Its verify button shows a
 * "Verifying..." dialog, opens TwoStepVerification and then calls AdManager.ShowInterstitialAd;
 * nothing else happens on the click. loadTopOnNative and showNativeAd cooperate through the
 * ATNative listener, retrying failed loads until nativeAdLoadFailures passes
 * AdManager.NATIVE_AD_RETRIES and reusing one adView across attempts. The dialog made by the click
 * is dismissed in onStop.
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

public class VerifyNumber extends BaseActivity {
    public ProgressDialog progressDialog;
    public Button verifyButton;
    public RelativeLayout adContainer;
    public ATNative atNative;
    /**
     * Pre-incremented in the failure callback and never reset.
     */
    public int nativeAdLoadFailures;
    public ATNativeAdView adView;
    public NativeAd nativeAd;
    public int adWidth, adHeight;

    /**
     * 10 dp at density 1.5 is 15 + 0.5 = 15.5, truncated to 15 px; the 0.5 makes the cast round to
     * nearest.
     */
    public int dip2px(float dpValue, Activity activity) {
        return (int) ((dpValue * activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_number);
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        verifyButton =(Button)findViewById(R.id.verify_btn);
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is only shown; the click performs no check before moving on.
                progressDialog = new ProgressDialog(VerifyNumber.this);
                progressDialog.setMessage("Verifying...");
                progressDialog.show();
                // Navigation is started before the interstitial call, so it never waits on an ad.
                Intent i = new Intent(VerifyNumber.this, TwoStepVerification.class);
                startActivity(i);

                AdManager.ShowInterstitialAd(VerifyNumber.this);
            }
        });

    }
    public void loadTopOnNative(){
        adContainer = findViewById(R.id.my_native);
        // The placement id comes from string resources; each retry builds a new ATNative with it.
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // With a limit of N, failures 1 to N each retry and the next one stops, for at
                // most N + 1 requests.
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
            // At density 2.5 on a 1080 px screen the margins total 50 px, giving 1030 px wide and
            // 625 - 50 = 575 px high.
            adWidth = getResources().getDisplayMetrics().widthPixels - w;
            adHeight = dip2px(250, this) - w;
            HashMap<String, Object> localMap = new HashMap<>();
            // These extras carry the same size that showNativeAd gives the attached view.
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
                    // Only a parentless view is attached, since addView throws for a child that
                    // already has a parent.
                    if (adView.getParent() == null) {
                        adContainer.addView(adView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }
                }
                // Kept in the field; the local of the same name shadows it above.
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
                        // The check skips removal when the view is already detached.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });
                NativeAdBinder binder = new NativeAdBinder(this);
                // Rendering through the binder precedes prepare, which takes its click view from
                // the same binder.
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
