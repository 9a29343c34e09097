/*
 * Runs the app's start screen: it loads a banner, an interstitial and a native ad, and wires five
 * buttons to start the main flow, share the app, open its store page from two buttons and open the
 * privacy policy. onCreate sets the layout before loadTopOnNative because the native loader looks
 * up its container view. The loader's success callback calls showNativeAd, which attaches the one
 * reusable nativeAdView and renders into it. Intertital_Ads_loadAd runs on every onResume and
 * stores its result in interstitialAd, which the start button reads: a loaded ad is shown and its
 * dismissal opens MainActivity, otherwise MainActivity opens at once.
 */
package com.belreza.wablankmessage.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.sheldrik.fmstatussaver1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import unnamed.AdRequest;
import unnamed.AppLinks;
import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;
import unnamed.NativeAdBinder;
import unnamed.AdError2;
import unnamed.StringHelper;

public class StartingActivity extends BaseActivity {

    /**
     * Bound in onCreate from the layout; they stay null until then.
     */
    public LinearLayout startButton, moreButton,privacyButton,rateButton,shareButton;

    //////topon
    public RelativeLayout nativeAdContainer;
    public ATNative nativeLoader;
    /**
     * Counts failed native loads for the whole life of this activity; it is never reset, so all
     * retries share one budget.
     */
    public int nativeAdLoadFailures;

    /**
     * Created once and reused by every retry and every render; showNativeAd clears its children
     * before each render.
     */
    public ATNativeAdView nativeAdView;

    /**
     * Holds the last ad that showNativeAd rendered.
     */
    public NativeAd nativeAd;
    /**
     * Pixel size given both to the loader as local extras and to the container's layout params;
     * set in loadTopOnNative before the request is made.
     */
    public int adWidth;
    public int adHeight;

    /**
     * Set when an interstitial loads and set back to null when it is dismissed, fails to show or
     * fails to load; null makes the start button go straight to MainActivity.
     */
    public InterstitialAd interstitialAd;

    /**
     * Writes the app logo as image.png in the external cache dir, replacing any earlier copy, then
     * offers it with a store-page link through a share chooser. Any Throwable along the way, from
     * the file write to the chooser launch, ends in a toast instead of a crash.
     */
    public static void shareAppImage(StartingActivity activity) {
        Bitmap iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo);
        try {
            File file =  new File(activity.getExternalCacheDir() + "/" + "image.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect; the whole bitmap is
            // written.
            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            String appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() ;
            shareIntent.putExtra(Intent.EXTRA_TEXT,appLink);
            Uri photoURI ;
            // From API 23 the file is exposed as a content URI from the FileProvider whose
            // authority is the package name plus .provider, which has to match the provider
            // declared for the app; older releases get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                photoURI =     FileProvider.getUriForFile(activity, activity.getPackageName()+".provider", file);

            }else {
                photoURI =  Uri.fromFile(file);
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

            activity.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
        } catch (Throwable e) {
            Toast.makeText(activity, "Unable to share the app", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Requests a fresh interstitial; onResume calls this each time, so every return to the screen
     * replaces interstitialAd with a new ad or with null. The callbacks arrive later, so
     * interstitialAd can still be null when the start button is tapped.
     */
    public void Intertital_Ads_loadAd(){
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());

        InterstitialAd.load(this, AdManager.AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                        StartingActivity.this.interstitialAd = loadedInterstitialAd;
                        // The full-screen callback is attached to each loaded ad so that closing
                        // it goes on to MainActivity.
                        loadedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                StartingActivity.this.interstitialAd = null;
                                Intent i = new Intent(StartingActivity.this, MainActivity.class);
                                startActivity(i);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                                StartingActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                // A failed show takes the same path as a dismissal, so the user
                                // still reaches MainActivity.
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
                        interstitialAd = null;
                    }
                });
    }
    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before the cast truncates: at
     * density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public  int dip2px(float dpValue, Activity activity) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Must run after setContentView because it looks up R.id.my_native. On a failed load it calls
     * itself again, building a new ATNative and requesting again, at most
     * AdManager.NATIVE_AD_RETRIES times.
     */
    public void loadTopOnNative(){

        // Looked up again on every retry; it is null if the layout has no R.id.my_native.
        nativeAdContainer = findViewById(R.id.my_native);
        /**
         * step 1 initialize Native Ad Object
         */
        nativeLoader = new ATNative(this, getResources().getString(R.string.TopOnNative), new ATNativeNetworkListener() {
            /**
             * Native Ad load Success callback
             */
            @Override
            public void onNativeAdLoaded() {

                showNativeAd();
            }

            /**
             * Native Ad load Failed callback
             */
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Because of the pre-increment, failures 1 through NATIVE_AD_RETRIES each start a
                // new request and the next failure stops. With a limit of 3, at most 4 requests
                // are made in all.
                if (++nativeAdLoadFailures <= AdManager.NATIVE_AD_RETRIES) {
                    loadTopOnNative();
                }
            }

        });

        // The null check keeps one ad view across retries instead of making a new one each time.
        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(this);
        }


        /**
         * Step 2: make ad request to load ad
         */
        if (nativeLoader != null) {
            // 10 dp of margin on each side. At density 2.0 that is 2 * 20 = 40 px, so a 1080 px
            // wide screen gives adWidth 1040 and adHeight 500 - 40 = 460.
            int padding = 2 * dip2px(10, this);
            adWidth = getResources().getDisplayMetrics().widthPixels - padding;
            adHeight = dip2px(250, this) - padding;

            HashMap<String, Object> localMap = new HashMap<String, Object>();
            localMap.put("key_width", adWidth);
            localMap.put("key_height", adHeight);
            // The size is set on the loader before makeAdRequest, so the request asks for the same
            // box the view is given later.
            nativeLoader.setLocalExtra(localMap);

            nativeLoader.makeAdRequest();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because loadTopOnNative and the findViewById calls below
        // read views from it.
        setContentView(R.layout.ad_activity_starting);

        // AdManager handles the banner and its own interstitial, which is separate from the
        // interstitialAd field loaded in onResume.
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        loadTopOnNative();

        startButton= findViewById(R.id.ivStart);
        moreButton= findViewById(R.id.ivmore);
        shareButton= findViewById(R.id.ivshare);
        rateButton= findViewById(R.id.ivrate);
        privacyButton= findViewById(R.id.ivprivcy);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an ad loaded, navigation waits for its dismiss or show-failure callback.
                // Without one, AdManager is asked to show its interstitial and MainActivity opens
                // at once.
                if (interstitialAd != null) {
                    interstitialAd.show(StartingActivity.this);
                } else {
                    AdManager.ShowInterstitialAd(StartingActivity.this);
                    Intent i = new Intent(StartingActivity.this, MainActivity.class);
                    startActivity(i);
                }


            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Below API 23 permissions are granted at install time, so sharing goes ahead
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            shareAppImage(StartingActivity.this);
                        } else {
                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 6 tags this request in the permission-result
                                // callback. This tap does not share; sharing happens on a later
                                // tap once the permission has been granted.
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 6);
                            }

                        }
                    } else {
                        shareAppImage(StartingActivity.this);
                    }

            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Opens this package's page through the market scheme; if no app handles that
                    // scheme, the ActivityNotFoundException becomes a toast.
                    StringBuilder marketUrl = StringHelper.newBuilder("market://details?id=").append(getPackageName());
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(marketUrl.toString())));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }

            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Same target as the rate button: the store page of this package.
                    StringBuilder marketUrl = StringHelper.newBuilder("market://details?id=").append(getPackageName());
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(marketUrl.toString())));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }

            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    try {
                        // Opens the policy address from AppLinks in whichever app handles
                        // ACTION_VIEW for it; if there is no handler, a toast is shown.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.PrivacyPolicy)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(StartingActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }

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
        // Loading here means a new ad is requested each time the screen comes back, since the
        // previous one is cleared once it is dismissed or fails.
        Intertital_Ads_loadAd();
    }

    /**
     * Runs from the load-success callback. It takes the ad from the loader, clears nativeAdView,
     * attaches it only when it has no parent, registers listeners, then renders and prepares it.
     */
    public void showNativeAd(){
        if (nativeLoader != null) {
            // This local shadows the field; the field is set from it further down.
            NativeAd nativeAd = nativeLoader.getNativeAd();

            if (nativeAd != null) {
                if (nativeAdView != null) {
                    nativeAdView.removeAllViews();
                    // A view can have only one parent. This check stops a second add and also
                    // re-attaches the view after the close button has removed it.
                    if (nativeAdView.getParent() == null) {

                        nativeAdContainer.addView(nativeAdView, new FrameLayout.LayoutParams(adWidth, adHeight));
                    }

                }


                this.nativeAd = nativeAd;

                /**
                 * 2. native Ad event listener
                 */
                nativeAd.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

                        //Callback when Ad is displayed successfully
                    }

                    @Override
                    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                        //Callback when Ad is clicked
                    }
                    @Override
                    public void onAdVideoStart(ATNativeAdView view) {
                        //Callback when video playback starts

                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView view) {
                        //Callback when video playback ends

                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView view, int progress) {
                        //Callback when the video playback progress

                    }
                });


                nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                        //Callback when the Dislike button is clicked, unified processing: remove nativeAdView from the view
                        //Dislike Button callback, and close the current native ad
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });


                /**
                 * Native Ad view binder
                 */


                final NativeAdBinder bindViewHelper = new NativeAdBinder(this);
                /**
                 * Bind view to target view, need to pass parent view of renderer
                 */
                nativeAd.renderAdView(nativeAdView, bindViewHelper);

                // prepare runs after renderAdView has filled nativeAdView through the binder, and
                // it takes the binder's click view as the view that handles clicks.
                nativeAd.prepare(nativeAdView, bindViewHelper.getClickView(), null);
            }

        }
    }

}
