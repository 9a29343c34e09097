/*
 * Opens a WhatsApp chat with a number and prefilled text by viewing an api.whatsapp.com send link.
 * The link is built from a country code picker and two inputs. The picker is linked to the number
 * field, so its full number joins the chosen code with what was typed. Sending is gated by this
 * screen's own interstitial, loaded on every resume: if one is ready, the chat opens only from its
 * dismissal or failed-show callback; otherwise AdManager's interstitial is requested and the chat
 * opens at once. A native ad is loaded, retried and rendered through loadTopOnNative and
 * showNativeAd.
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
import com.hbb20.CountryCodePicker;
import com.sheldrik.fmstatussaver1.R;

import java.util.HashMap;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdError2;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;
import unnamed.NativeAdBinder;

public class DirectChatActivity extends BaseActivity {
    public Button btn_chat;
    public EditText input_number, input_txt;
    public ImageView backButton;
    public ATNative atNative;
    public int nativeAdLoadFailures;
    public NativeAd nativeAd;
    /**
     * Country code picker; after onCreate it reads input_number as the carrier number.
     */
    public CountryCodePicker conytry_picker;
    /**
     * Latest interstitial from Intertital_Ads_loadAd. It is null before a load succeeds and after
     * the ad is dismissed or fails.
     */
    public InterstitialAd mInterstitialAd;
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

                                // The link is built when the ad closes, so it uses the number and
                                // text as they are at that moment. Uri.encode escapes the text,
                                // e.g. "hi there" becomes "hi%20there"; the number goes in
                                // unencoded.
                                String txtmessage = "https://api.whatsapp.com/send?phone=" + conytry_picker.getFullNumber() + "&text=" + Uri.encode(input_txt.getText().toString());
                                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                sendIntent.setData(Uri.parse(txtmessage));
                                startActivity(sendIntent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                // A failed show still opens the chat, through the same code as a
                                // dismissal.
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
                        // After a failed load, the send button takes the no-ad path.
                        mInterstitialAd = null;
                    }
                });
    }

    public int dip2px(float dpValue, Activity activity) {
        float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 3.0 is 30.5, cast to
        // 30.
        return (int) (dpValue * scale + 0.5f);
    }

    public void loadTopOnNative() {
        nativeContainer = findViewById(R.id.my_native);
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative),
                new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        // Pre-increment makes the first failure count as 1. Each of the first
                        // NATIVE_AD_RETRIES failures triggers a retry, and the next failure stops
                        // them.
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
            // Margins of 10 dp per side. At density 3.0 and 1080 px wide, padding is 60, width is
            // 1020 and height is 750 - 60 = 690.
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

        setContentView(R.layout.activity_directchatt);
        AdManager.LoadInterstitialAd(this);
        loadTopOnNative();
        TextView tv = findViewById(com.karumi.dexter.R.id.title);
        tv.setText("Direct Status");
        btn_chat = findViewById(R.id.btn_Chat);
        input_number = findViewById(R.id.etNum);
        input_txt = findViewById(R.id.edt_input);

        conytry_picker = findViewById(R.id.ccp);
        // Binding the field lets getFullNumber combine the selected country code with the typed
        // number.
        conytry_picker.setEditText_registeredCarrierNumber(input_number);

        btn_chat.setOnClickListener(view -> {

            // With its own ad ready, the click only shows the ad, and the chat opens from the ad's
            // callback.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                // Without its own ad, the shared interstitial is requested and the chat opens
                // right away.
                AdManager.ShowInterstitialAd(this);

                // Builds the same link as the dismissal callback, from the current field values.
                String txtmessage = "https://api.whatsapp.com/send?phone=" + conytry_picker.getFullNumber() + "&text=" + Uri.encode(input_txt.getText().toString());
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse(txtmessage));
                startActivity(sendIntent);

            }
        });
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DirectChatActivity.this, MainActivity.class);
                // Opens MainActivity without finishing this activity.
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
        // Reloads on every resume, so returning from the chat can pick up a new ad for the next
        // send.
        Intertital_Ads_loadAd();
    }

    /**
     * Shows the loaded native ad in its container.
     */
    public void showNativeAd() {
        if (atNative != null) {
            NativeAd nativeAdBean = atNative.getNativeAd();
            if (nativeAdBean != null) {

                if (nativeAdView != null) {
                    // Clears old content. The view is added to the container only while it has no
                    // parent.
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
                        // Closing removes the view; a later render re-adds it because its parent
                        // is then null.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });

                NativeAdBinder binder = new NativeAdBinder(DirectChatActivity.this);
                nativeAdBean.renderAdView(nativeAdView, binder);

                // After rendering, prepare is given the binder's click view.
                nativeAdBean.prepare(nativeAdView, binder.getClickView(), null);

            }
        }

    }

}
