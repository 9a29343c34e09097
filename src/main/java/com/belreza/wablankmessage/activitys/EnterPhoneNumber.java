/*
 * Collects a phone number and, once the field is non-blank, posts two local notifications with
 * fixed code text, shows a wait dialog, opens VerifyNumber and asks AdManager to show an
 * interstitial. onCreate starts three ad loads: a native ad handled here, plus banner and
 * interstitial ads handled by AdManager. loadTopOnNative sizes and requests the native ad, and its
 * load callback calls showNativeAd to attach and render the ad into the my_native container. Each
 * failure runs loadTopOnNative again until the shared failure counter passes
 * AdManager.NATIVE_AD_RETRIES. The dialog created on click is dismissed in onStop.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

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

public class EnterPhoneNumber extends BaseActivity {
    public ProgressDialog dialog;
    public static final int DEFAULT_FLAG = 0;
    public Button continueButton;

    public RelativeLayout nativeContainer;
    public NativeAd nativeAd;
    public ATNative atNative;
    /**
     * Counts native load failures over this activity's whole life; nothing here resets it, so the
     * retry budget is not renewed between requests.
     */
    public int nativeAdLoadFailures;
    /**
     * Created once and reused by every retry and render, so at most one ad view goes into the
     * container.
     */
    public ATNativeAdView adView;

    /**
     * Computed in loadTopOnNative and reused by showNativeAd for the container layout params, so
     * the requested size and the on-screen slot match.
     */
    public int adWidthPx;
    public int adHeightPx;

    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, cast to 28; the
     * +0.5 makes the truncating cast round half up for positive values.
     */
    public int dip2px(float dpValue, Activity activity) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * scale) + 0.5f);
    }

    public void loadTopOnNative() {
        nativeContainer = findViewById(R.id.my_native);

        // Each call, including each retry, builds a new ATNative and overwrites the field, so
        // showNativeAd reads the most recent request's ad.
        atNative = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Because of the pre-increment the first failure counts as 1, and retries continue
                // while the count is at most NATIVE_AD_RETRIES, so that constant is the maximum
                // number of extra requests.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }
        });

        // The null check keeps a retry from replacing a view that may already sit in the
        // container.
        if (adView == null) {
            adView = new ATNativeAdView(this);
        }

        if (atNative != null) {
            // Sets the dimensions in pixels.
            int paddingInPixels = dip2px(10f, EnterPhoneNumber.this) * 2;  // 10dp on each side, in pixels
            // Example at density 3.0 on a 1080px-wide screen: padding is 30 * 2 = 60, width is
            // 1080 - 60 = 1020 and height is 750 - 60 = 690.
            adWidthPx = getResources().getDisplayMetrics().widthPixels - paddingInPixels;
            // The 20dp of side padding is also taken off the 250dp height, so the slot is shorter
            // than 250dp by that amount.
            adHeightPx = dip2px(250f, EnterPhoneNumber.this) - paddingInPixels;

            HashMap<String, Object> nativeSetting = new HashMap<>();
            nativeSetting.put("key_width", adWidthPx);  //Set the width of the ads size
            nativeSetting.put("key_height", adHeightPx);
            // The extras are set before makeAdRequest so the request carries this size.
            atNative.setLocalExtra(nativeSetting);
            atNative.makeAdRequest();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_phone_number);

        loadTopOnNative();

        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        final EditText phoneNumberInput = findViewById(R.id.phone_number);
        continueButton = findViewById(R.id.continue_btn);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty after trim, so "   " shows the toast and
                // nothing else happens.
                if (phoneNumberInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(EnterPhoneNumber.this, "Enter Phone Number", Toast.LENGTH_SHORT).show();
                } else {
                    NotificationCompat.Builder nbuilder = new NotificationCompat.Builder(EnterPhoneNumber.this, "Verification");  // with the channel id
                    nbuilder.setContentTitle("5 7 0 2 8 4");
                    nbuilder.setContentText("This is your Verification Number");
                    nbuilder.setSmallIcon(R.drawable.ic_message);
                    nbuilder.setAutoCancel(true);
                    // Posted under id 1 on the "Verification" channel; the message notification
                    // below reuses id 1 and replaces this one.
                    NotificationManagerCompat.from(EnterPhoneNumber.this).notify(1, nbuilder.build());

                    // Kept in a field so onStop can dismiss it once the next screen covers this
                    // one.
                    dialog = new ProgressDialog(EnterPhoneNumber.this);
                    dialog.setMessage("Please Wait...");
                    dialog.show();

                    startActivity(new Intent(EnterPhoneNumber.this, VerifyNumber.class));
                    AdManager.ShowInterstitialAd(EnterPhoneNumber.this);

                    //Notification
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel notificationChannel = new NotificationChannel("Notification", "Notification", importance);
                        notificationChannel.setDescription("Simple Notification");
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        // Creating a channel whose id already exists does not add a duplicate, so
                        // repeating this on every click is harmless.
                        notificationManager.createNotificationChannel(notificationChannel);
                    }

                    //Message
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "Notification");
                    builder.setSmallIcon(R.drawable.ic_message);
                    builder.setContentTitle("57284");
                    builder.setContentText("<#>Your Whatsapp code:57284.You can also manually enter the code");
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

                    // Same id 1 as the first notification, so this one replaces it and only one of
                    // the two stays in the shade.
                    NotificationManagerCompat.from(getApplicationContext()).notify(1, builder.build());
                }
            }
        });
    }

    /**
     * add native
     */
    public void showNativeAd() {
        // Does nothing if no request exists yet or the request holds no ad.
        if (atNative != null) {
            NativeAd nativead = atNative.getNativeAd();
            if (nativead != null) {
                if (adView != null) {
                    // Clears the previous render so renderAdView starts from an empty view when a
                    // later load arrives.
                    adView.removeAllViews();
                    // Android throws IllegalStateException when adding a view that already has a
                    // parent, so the view is attached only the first time or after the close
                    // button has detached it.
                    if (adView.getParent() == null) {
                        nativeContainer.addView(adView, new FrameLayout.LayoutParams(adWidthPx, adHeightPx));
                    }
                }
                nativeAd = nativead;
                nativead.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

                    }

                    @Override
                    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

                    }

                    @Override
                    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

                    }
                });
                nativead.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                        // Detaching leaves the view's parent null, so a later showNativeAd
                        // attaches it again.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }

                });

                // The same binder instance supplies both the layout for renderAdView and the click
                // view passed to prepare.
                NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
                nativead.renderAdView(adView, nativeAdBinder);
                // Called after renderAdView has filled adView through the same binder.
                nativead.prepare(adView, nativeAdBinder.getClickView(), null);
            }
        }
    }

    /**
     * The wait dialog stays up until the next screen covers this one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
