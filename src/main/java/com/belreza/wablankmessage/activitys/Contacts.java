/*
 * Shows a screen with a sync button and a native ad. Pressing sync shows a wait dialog, starts the
 * Synchronizing screen, then requests AdManager's interstitial; onStop dismisses the dialog once
 * this screen is hidden. The native ad is sized and requested by loadTopOnNative, and its load
 * callback calls showNativeAd to render it.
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

public class Contacts extends BaseActivity {
    public ProgressDialog progressDialog;
    public Button syncButton;
    public NativeAd nativeAd;
    public ATNative atNative;
    /**
     * Failure count for native loads. It is never reset, so retries are limited over the
     * activity's life.
     */
    public int nativeAdLoadFailures;
    public int adWidth;
    public int adHeight;
    public RelativeLayout nativeContainer;
    public ATNativeAdView nativeAdView;

    /**
     * Rounds dp to pixels: at density 2.0, 250 dp is 500.5, truncated to 500 px.
     */
    public int dip2px(float dpValue, Activity activity) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void loadTopOnNative() {
        nativeContainer = findViewById(R.id.my_native);
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative),
                new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        // Each failure up to AdManager.NATIVE_AD_RETRIES starts a fresh request.
                        // After that, the container stays empty.
                        if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                            loadTopOnNative();
                        }
                    }

                    @Override
                    public void onNativeAdLoaded() {
                        showNativeAd();
                    }
                });

        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(this);
        }

        if (atNative != null) {
            // Width is screen width minus twice 10 dp, and height is 250 dp minus the same. At
            // density 2.0 and 720 px wide, that is 680 by 460.
            int padding = dip2px(10f,this) * 2;
            adWidth = getResources().getDisplayMetrics().widthPixels - padding;
            adHeight = dip2px(250f,this) - padding;
            HashMap<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", adWidth); /* the width in pixel for native ad */
            localMap.put("key_height", adHeight);/* the height in pixel for native ad */
            atNative.setLocalExtra(localMap);
            atNative.makeAdRequest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contacts);
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this );
        AdManager.LoadInterstitialAd(this);
        syncButton = findViewById(R.id.sync_btn);
        syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each press and stored, so onStop dismisses the latest
                // one.
                progressDialog = new ProgressDialog(Contacts.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();

                Intent i = new Intent(Contacts.this, Synchronizing.class);
                startActivity(i);
                // The interstitial is requested after the Synchronizing screen is started.
                AdManager.ShowInterstitialAd(Contacts.this);

            }
        });
    }

    /**
     * Shows the loaded native ad in its container.
     */
    public void showNativeAd() {
        if (atNative != null) {
            NativeAd nativeAdBean = atNative.getNativeAd();
            if (nativeAdBean != null) {

                if (nativeAdView != null) {
                    nativeAdView.removeAllViews();
                    // Added only on the first render; later renders reuse the view already in the
                    // container.
                    if (nativeAdView.getParent() == null) {
                        nativeContainer.addView(nativeAdView, new FrameLayout.LayoutParams(adWidth, adHeight));

                    }
                }

                nativeAd = nativeAdBean;

                nativeAdBean.setNativeEventListener(new ATNativeEventListener() {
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
                    public void onAdVideoProgress(ATNativeAdView view, int i) {
                    }
                });

                nativeAdBean.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                        // Closing the ad removes its view from the layout.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });

                NativeAdBinder binder = new NativeAdBinder(Contacts.this);
                nativeAdBean.renderAdView(nativeAdView, binder);

                nativeAdBean.prepare(nativeAdView, binder.getClickView(), null);

            }
        }

    }

    /**
     * The wait dialog stays up until the next screen covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop that happens before sync was ever pressed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
