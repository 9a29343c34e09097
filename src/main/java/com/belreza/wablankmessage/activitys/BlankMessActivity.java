/*
 * Builds a message from a chosen number of non-breaking spaces, optionally followed by a link to
 * this app's store page, and shares it to the WhatsApp package through a chooser. The screen also
 * loads a banner and an interstitial through AdManager, a native ad through ATNative that retries
 * on failure, and its own interstitial on every resume. That own interstitial gates leaving the
 * screen: back press shows it, and only its dismissal or failed show finishes the activity. With
 * none loaded, back press uses AdManager's interstitial and leaves at once.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import unnamed.AdError2;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;
import unnamed.NativeAdBinder;

public class BlankMessActivity extends BaseActivity {

    public CheckBox cb_link;
    public EditText BM_A_Ed;
    public ImageView backButton;
    public NativeAd nativeAd;
    public ATNative atNative;
    /**
     * Counts native load failures over the activity's life. It is never reset, so retries are
     * capped in total, not per request.
     */
    public int nativeAdLoadFailures;
    /**
     * Set by the latest successful load in Intertital_Ads_loadAd. Cleared when the ad is
     * dismissed, fails to show, or a load fails; onBackPressed checks it.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Pixel size computed in loadTopOnNative and reused by showNativeAd for the container layout
     * params.
     */
    public int adWidth;
    public int adHeight;
    public RelativeLayout nativeContainer;
    public ATNativeAdView nativeAdView;

    public void Intertital_Ads_loadAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());

        InterstitialAd.load(this, AdManager.AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                                 // When the ad was shown, leaving happens here instead of in
                                 // onBackPressed, so the back press completes only after the user
                                 // closes the ad.
                                 BlankMessActivity.super.onBackPressed();
                                  BlankMessActivity.this.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                // A failed show takes the same exit path, so back press still
                                // leaves the screen.
                                onAdDismissedFullScreenContent();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Converts dp to pixels, rounded to nearest. At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0,
     * so 28 px.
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
                        // Pre-increment makes the first failure count as 1. Each failure up to
                        // NATIVE_AD_RETRIES reruns this method, which builds a new ATNative.
                        if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                            loadTopOnNative();
                        }
                    }

                    @Override
                    public void onNativeAdLoaded() {
                        showNativeAd();
                    }
                });

        // The ad view is created once and reused across retries and renders.
        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(this);
        }

        if (atNative != null) {
            // Ten dp of margin on each side. At 1080 px wide and density 2.75, padding is 56,
            // width is 1024 and height is 688 - 56 = 632.
            int padding = dip2px(10f,this) * 2;
            adWidth = getResources().getDisplayMetrics().widthPixels - padding;
            adHeight = dip2px(250f,this) - padding;
            HashMap<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", adWidth); /* the width in pixel for native ad */
            localMap.put("key_height", adHeight);/* the height in pixel for native ad */
            // The size is set as local extras before makeAdRequest, so the request carries it.
            atNative.setLocalExtra(localMap);
            atNative.makeAdRequest();
        }
    }

    @Override
    public void onBackPressed() {

         // With an ad ready, back press only shows it; the dismissal callback then performs the
         // back action and finish.
         if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {

            // Otherwise the shared AdManager interstitial is requested and the screen closes
            // immediately.
            AdManager.ShowInterstitialAd(this);
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_blankmess);
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);
        loadTopOnNative();
        TextView tv = findViewById(com.karumi.dexter.R.id.title);
        tv.setText("Blank Message");

        cb_link = findViewById(R.id.chk_applink);
        BM_A_Ed = findViewById(R.id.edt_number);
        findViewById(R.id.btn_Chat).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String countText = BM_A_Ed.getText().toString();
                // Empty input stops here with an error on the field. Non-numeric input passes this
                // check and is caught below.
                if (countText.length() < 1) {
                    BM_A_Ed.setError("Please enter message!");
                    BM_A_Ed.requestFocus();
                    return;
                }
                try {
                    // Parse failures, such as "12a" or a value beyond int range, throw and end in
                    // the toast.
                    int count = Integer.parseInt(BM_A_Ed.getText().toString());

                    // The count is capped at 1000. Zero or a negative count leaves message empty
                    // because the loop never runs.
                    if (count > 1000) {
                        count = 1000;
                    }

                    String message = "";
                    for (int i = 0; i < count; i++) {
                        // Appends U+00A0 non-breaking spaces, so an input of 3 gives three of
                        // them.
                        message = message + "\u00a0";
                    }
                    if (cb_link.isChecked()) {
                        // The link follows a newline after the spaces, so with a count of 0 the
                        // message holds only the link text.
                        message = message + "\n Install this app to create blank message: https://play.google.com/store/apps/details?id=" + getPackageName();
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Limits the share to that package; the chooser wraps the restricted intent.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    BlankMessActivity.this.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (Exception e) {
                    Toast.makeText(BlankMessActivity.this, "Can't send message", Toast.LENGTH_LONG).show();
                }
            }
        });
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity without finishing this activity.
                Intent i = new Intent(BlankMessActivity.this, MainActivity.class);
                startActivity(i);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onResume() {
        super.onResume();

        // Starts a fresh load on every resume. When the load completes, the new ad replaces
        // mInterstitialAd.
        Intertital_Ads_loadAd();
    }

    /**
     * Shows the loaded native ad in its container.
     */
    public void showNativeAd() {
        // A null result from getNativeAd leaves the container unchanged.
        if (atNative != null) {
            NativeAd nativeAdBean = atNative.getNativeAd();
            if (nativeAdBean != null) {

                if (nativeAdView != null) {
                    // Clears the previous render. The view is added to the container only while it
                    // has no parent, so repeated loads reuse one child sized adWidth by adHeight.
                    nativeAdView.removeAllViews();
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
                        // Closing detaches the view from its parent, so a later showNativeAd
                        // re-adds it because getParent is then null.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });

                NativeAdBinder binder = new NativeAdBinder(BlankMessActivity.this);
                // Renders through the binder's layout, then prepare is given the binder's click
                // view.
                nativeAdBean.renderAdView(nativeAdView, binder);

                nativeAdBean.prepare(nativeAdView, binder.getClickView(), null);

            }
        }

    }
}
