/*
 * Shows a choice screen whose two buttons both open EnterPhoneNumber behind a wait dialog, while a
 * native ad is loaded into the my_native container. onCreate calls loadTopOnNative, which sizes
 * the ad area and sends a request. The loader's success callback hands off to showNativeAd, which
 * attaches the shared adView and renders the ad into it. The two methods share the loader, the
 * failure counter, adView and the size fields, and showNativeAd depends on adWidth and adHeight
 * having been set by loadTopOnNative first. onStop dismisses any open wait dialog.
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

public class RestoreOrSkip extends BaseActivity {
    public ProgressDialog progressDialog;
    public Button restoreButton,skipButton;


    public ATNative nativeAdLoader;
    /**
     * Counts failed native loads. It starts at zero and is never reset, so the retry limit covers
     * the whole life of this activity, not each request.
     */
    public int nativeAdLoadFailures;
    public ATNativeAdView adView;
    public NativeAd nativeAd;
    public int adWidth;
    public int adHeight;

    public RelativeLayout nativeAdContainer;

    /**
     * Converts dp to pixels and adds 0.5 before the int cast so the result rounds to nearest; at
     * density 2.625, 10dp gives 26.25 + 0.5 = 26.75, stored as 26.
     */
    public int dip2px(float dpValue, Activity context) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density)+0.5f);
    }

    /**
     * Each call replaces nativeAdLoader with a new loader, but adView is created only once, so
     * retries reuse the same view.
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
                // A failure builds a fresh loader and requests again straight away, up to the limit.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }

            }
        });


            if (adView == null) {
                adView = new ATNativeAdView(this);
            }

            if (nativeAdLoader != null) {
                // placementWidth is a 10dp margin in pixels; at density 2.0 it is 20, so a
                // 1080-pixel-wide screen gives adWidth 1080 - 40 = 1040 and adHeight 500 - 40 =
                // 460.
                int placementWidth = dip2px(10f, this);
                adWidth = getResources().getDisplayMetrics().widthPixels - 2 * placementWidth; // 配置广告区域的宽，-2是因为设定边距为10dp。
                adHeight = dip2px(250f, this) - 2 * placementWidth; // 配置广告区域的高。
                // The size is handed to the loader as local extras before makeAdRequest, so the
                // request is made with it.
                HashMap<String, Object> config = new HashMap<String, Object>();
                config.put("key_width", adWidth);
                config.put("key_height", adHeight);
                nativeAdLoader.setLocalExtra(config);
                nativeAdLoader.makeAdRequest();
            }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_or_skip);


        //TopOnNative
        loadTopOnNative();

        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);
        restoreButton = findViewById(R.id.restore_btn);
        skipButton= findViewById(R.id.skip_btn);
        // Restore shows the wait dialog, starts EnterPhoneNumber and only then calls
        // AdManager.ShowInterstitialAd.
        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(RestoreOrSkip.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                Intent intent =  new Intent(RestoreOrSkip.this, EnterPhoneNumber.class);
                startActivity(intent);
                AdManager.ShowInterstitialAd(RestoreOrSkip.this);




            }
        });

        // Skip leads to the same screen as Restore but makes no interstitial call.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(RestoreOrSkip.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.show();
                Intent intent =  new Intent(RestoreOrSkip.this, EnterPhoneNumber.class);
                startActivity(intent);

            }
        });

    }

    /**
     * Runs from the load callback and does nothing when the loader holds no ad.
     */
    public void showNativeAd(){
        if (nativeAdLoader != null) {
            NativeAd nativeAd = nativeAdLoader.getNativeAd();
            if (nativeAd != null) {

                if (adView != null) {
                    // Clearing first drops any earlier ad content. The parent check keeps adView
                    // from being added twice, which Android rejects for a view that already has a
                    // parent. It also lets the view be re-added after the close button has
                    // detached it.
                    adView.removeAllViews(); // 清理之前的广告view
                    if (adView.getParent() == null) {
                        nativeAdContainer.addView(adView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }
                }
                // The local variable shadows the field; storing it here keeps a reference to the
                // ad now on screen.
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
                        // Closing detaches the view from whatever parent holds it; the check skips
                        // a view that has already been removed.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });

                final NativeAdBinder adBinder = new NativeAdBinder(this);
                // The ad is rendered into adView through the binder before prepare is given adView
                // and the binder's click view.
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
        // The field stays null until a button has been clicked, so stopping without a click skips
        // the dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
