/*
 * Shows a screen holding a TopOn native ad and an agree button that moves on to RestoreOrSkip.
 * onCreate starts the native ad load, and its success callback calls showNativeAd to bind the ad
 * into the my_native container. A failed load retries through loadTopOnNative, and
 * nativeAdLoadFailures counts each failure against AdManager.NATIVE_AD_RETRIES. The agree button
 * shows a wait dialog, starts the next screen and asks AdManager to show an interstitial, and
 * onStop closes the dialog.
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
import java.util.Map;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.NativeAdBinder;

public class MainActivityone extends BaseActivity {
    public ProgressDialog pd;
    public ATNative topOnNative;
    /**
     * Counts failed loads across all retries and is only ever incremented, so the cap holds for
     * the whole life of the activity.
     */
    public int nativeAdLoadFailures;
    public NativeAd nativeAd;
    public ATNativeAdView nativeAdView;
    public RelativeLayout nativeAdContainer;
    /**
     * Ad size in pixels. loadTopOnNative sets it, and showNativeAd reuses it as the layout size
     * when it adds the view.
     */
    public int nativeAdWidth;
    public int nativeAdHeight;

    public Button agreeButton;
    /**
     * Converts dp to px, rounding to the nearest pixel. At density 2.75, 10 dp gives 27.5 + 0.5 =
     * 28.0, so 28 px.
     */
    public int dip2px(float dpValue, Activity activity) {
        return (int) ((activity.getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }

    /**
     * Each call builds a new ATNative. A failed load calls this again at once, at most
     * AdManager.NATIVE_AD_RETRIES times. The ad view is created only once and then reused.
     */
    public void loadTopOnNative() {

        nativeAdContainer = findViewById(R.id.my_native);


        topOnNative = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }
        });

        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(this);
        }

        if (null != topOnNative) {
            // Leaves a 10 dp margin on each side. At density 2 the padding is 40 px, so on a 1080
            // px wide screen the width is 1040 and the height is 500 - 40 = 460.
            int padding=dip2px(10,this)*2;
            nativeAdWidth=this.getResources().getDisplayMetrics().widthPixels-padding;

            nativeAdHeight=dip2px(250,this)-padding;

            Map<String,Object> map=new HashMap<>();
            map.put("key_width",nativeAdWidth);
            map.put("key_height",nativeAdHeight);
            topOnNative.setLocalExtra(map);
            topOnNative.makeAdRequest();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        loadTopOnNative();
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        agreeButton = findViewById(R.id.agree_continue_btn);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is created on every tap, and pd keeps only the latest one for
                // onStop to dismiss.
                pd = new ProgressDialog(MainActivityone.this);
                pd.setMessage("Please Wait...");
                pd.show();

                Intent intent = new Intent(MainActivityone.this, RestoreOrSkip.class);
                startActivity(intent);
                AdManager.ShowInterstitialAd(MainActivityone.this);

            }
        });

    }
    /**
     * Binds the ad that topOnNative has just loaded into nativeAdView, and returns early if no
     * ATNative or loaded ad exists.
     */
    public void showNativeAd() {
        if (null == topOnNative) {
            return;
        }

        NativeAd topOnNativeAd = topOnNative.getNativeAd();
        if (null == topOnNativeAd) {
            return;
        }

        if (nativeAdView != null) {
            // Clearing old children lets a reloaded ad reuse the same view. The view is added to
            // the container only when it has no parent, meaning the first time or after the close
            // button removed it.
            nativeAdView.removeAllViews();
            if (nativeAdView.getParent() == null) {
                nativeAdContainer.addView(nativeAdView, new FrameLayout.LayoutParams(nativeAdWidth, nativeAdHeight));
            }
        }

        nativeAd = topOnNativeAd;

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
                // Closing removes the whole ad view from its parent, and a later showNativeAd call
                // adds it back.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        NativeAdBinder binder = new NativeAdBinder(this);

        // renderAdView fills the view through the binder, and prepare then hands the binder's
        // click view to the ad for click handling.
        nativeAd.renderAdView(nativeAdView, binder);
        nativeAd.prepare(nativeAdView, binder.getClickView(), null);
    }

    /**
     * The wait dialog stays up until the next screen covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (pd != null) {
            pd.dismiss();
        }
    }
}
