/*
 * Lets the user type a message and send it by opening a messaging send link with the text
 * URL-encoded, next to a TopOn native ad. onResume loads an interstitial into interstitialAd. If
 * it is loaded, the send button shows it and the dismiss callback opens the link. If not, the
 * button calls AdManager.ShowInterstitialAd and opens the link at once. The native ad follows the
 * same load, retry and bind steps as in MainActivityone, using the my_native container and
 * counting failures in nativeAdLoadFailures.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import unnamed.AdError2;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;
import unnamed.NativeAdBinder;

public class MessActivity extends BaseActivity {

    public EditText EditText_input;
    public ImageView backButton;
    public InterstitialAd interstitialAd;
    public ATNative topOnNative;
    public int nativeAdLoadFailures;
    public NativeAd nativeAd;
    public ATNativeAdView nativeAdView;
    public RelativeLayout nativeAdContainer;
    public int nativeAdWidth;
    public int nativeAdHeight;

    /**
     * Loads a fresh interstitial. Once it has loaded, sending moves into the ad's dismiss callback
     * rather than running in the button handler.
     */
    public void Intertital_Ads_loadAd(){
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, AdManager.AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                        interstitialAd = loadedInterstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the field first means a send tapped before the next
                                // onResume uses the direct path.
                                interstitialAd = null;
                                // The text is read when the ad closes. Uri.encode turns spaces and
                                // symbols into percent escapes, so "hi there" becomes hi%20there
                                // in the text parameter.
                                String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + Uri.encode(EditText_input.getText().toString());
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                                // The message is sent as if the ad had been dismissed.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no loaded ad, the send button falls back to the direct path.
                        interstitialAd = null;
                    }


                });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mess);

        // Loads AdManager's own interstitial, which the send button's fallback path shows. No
        // banner is loaded on this screen.
        AdManager.LoadInterstitialAd(this);

        loadTopOnNative();
        // The title view is looked up by an id from the Dexter library's R class, not this app's
        // R.
        TextView title = findViewById(com.karumi.dexter.R.id.title);
        title.setText("Message Chat");
        EditText_input = findViewById(R.id.edt_input);
        Button sendButton = findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded ad defers the send to its dismiss callback, so the link opens only
                // after the ad closes or fails to show.
                if (interstitialAd != null) {
                    interstitialAd.show(MessActivity.this);

                } else {
                    AdManager.ShowInterstitialAd(MessActivity.this);
                    // Builds the same link as the dismiss callback, so both paths send identical
                    // text.
                    String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + Uri.encode(EditText_input.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity with a plain Intent rather than finishing this screen.
                Intent intent = new Intent(MessActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Same rounding as in MainActivityone. At density 3, 250 dp gives 750.5, which truncates to
     * 750 px.
     */
    public int dip2px(float dpValue, Activity activity) {
        return (int) ((activity.getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }

    /**
     * Each call builds a new ATNative. A failed load calls this again immediately, at most
     * AdManager.NATIVE_AD_RETRIES times.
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

        // Unlike the ATNative, which is rebuilt on every call, the ad view is created once and
        // kept across retries.
        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(this);
        }

        if (null != topOnNative) {
            // At density 3 on a 1440 px wide screen, the padding is 60, the width is 1380 and the
            // height is 750 - 60 = 690.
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
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the send link, so a new ad is ready
        // for the next send.
        Intertital_Ads_loadAd();

    }
    /**
     * Binds the loaded native ad into nativeAdView, and returns if no ATNative or loaded ad
     * exists.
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
            // Old children are cleared before each render. The view is added to the container only
            // when it has no parent, so repeated loads never add it twice.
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
                // Closing removes the ad view, and the next successful load puts it back.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        NativeAdBinder binder = new NativeAdBinder(this);

        // The binder supplies the layout for rendering, and its click view is passed to prepare.
        nativeAd.renderAdView(nativeAdView, binder);
        nativeAd.prepare(nativeAdView, binder.getClickView(), null);
    }
}
