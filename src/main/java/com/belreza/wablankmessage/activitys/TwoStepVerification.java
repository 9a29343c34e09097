/*
 * Shows a screen with a native ad, a banner, an interstitial and one button. The button puts up a
 * wait dialog, opens TwoStepVerificationEnabled and then asks AdManager to show an interstitial.
 * loadTopOnNative requests the native ad and either hands a success to showNativeAd or retries
 * itself until nativeAdLoadFailures passes AdManager.NATIVE_AD_RETRIES. The button click and
 * onStop share progressDialog, which is dismissed once this screen is no longer visible.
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

public class TwoStepVerification extends BaseActivity {
    public ProgressDialog progressDialog;

    public Button enableButton;
    public RelativeLayout adContainer;
    public ATNative atNative;
    public int nativeAdLoadFailures;
    public ATNativeAdView adView;
    public NativeAd nativeAd;
    public int adWidth, adHeight;

    /**
     * Adds 0.5 before the truncating cast to round to nearest: 250 dp at density 1.5 is 375 px
     * exactly, and 10 dp at 1.75 is 17.5 + 0.5 = 18 px.
     */
    public int dip2px(float dpValue, Activity activity) {
        return (int) ((dpValue * activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_step_verification);
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        enableButton =(Button)findViewById(R.id.enable_btn);
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = new ProgressDialog(TwoStepVerification.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                // The next screen starts without waiting for any ad or result; the dialog only
                // covers the gap until onStop.
                Intent i = new Intent(TwoStepVerification.this, TwoStepVerificationEnabled.class);
                startActivity(i);

                AdManager.ShowInterstitialAd(TwoStepVerification.this);
            }
        });

    }
    public void loadTopOnNative(){
        adContainer = findViewById(R.id.my_native);
        // Every retry builds a new ATNative and overwrites the field, while adView below is
        // created only once.
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Pre-increment: with a limit of 2, failures 1 and 2 retry and failure 3 stops, so
                // at most three requests are made.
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
            // Margin on both sides; at density 2 on a 720 px wide screen, w is 40 px, adWidth 680
            // px and adHeight 500 - 40 = 460 px.
            int w = dip2px(margin, this) * 2;
            adWidth = getResources().getDisplayMetrics().widthPixels - w;
            adHeight = dip2px(250, this) - w;
            HashMap<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", adWidth);
            localMap.put("key_height", adHeight);
            // The request carries the same width and height that showNativeAd later gives the
            // view's layout params.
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
                    // Attaching only a parentless view avoids the exception addView throws for a
                    // child that already has a parent, as on a second success.
                    if (adView.getParent() == null) {
                        adContainer.addView(adView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }
                }
                // The local variable shadows this field; the field keeps the ad currently on
                // screen.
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
                        // Removing the view from the container hides the ad without clearing
                        // adView.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });
                NativeAdBinder binder = new NativeAdBinder(this);
                // prepare comes after rendering and registers the click view supplied by the same
                // binder.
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
