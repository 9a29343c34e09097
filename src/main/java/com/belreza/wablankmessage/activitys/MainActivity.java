/*
 * Shows the home screen, where each tile opens a feature screen and some tiles pass through an
 * interstitial ad first. onResume loads a fresh interstitial into the interstitialAd field. A
 * gated tile stores a code in pendingScreen and shows that ad, and the ad's dismiss callback reads
 * the code to start the matching screen. If no ad is loaded, the tile calls
 * AdManager.ShowInterstitialAd and starts its screen at once. onCreate also asks for storage and
 * location permissions through Dexter, and on newer Android the status tile first checks for
 * all-files access.
 */
package com.belreza.wablankmessage.activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sheldrik.fmstatussaver1.R;

import java.io.File;
import java.util.List;

import unnamed.AdError2;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.LoadAdError;

public class MainActivity extends BaseActivity {


    /**
     * Tile views are bound in onCreate, and their click handlers are set there too, so the fields
     * are filled before any tap can reach them.
     */
    public LinearLayout blankmess;
    public LinearLayout ll_direct;

    public LinearLayout ll_stylish;
    public LinearLayout ll_ttrpt;
    public LinearLayout ll_stsvr;
    public LinearLayout ll_spp;
    public LinearLayout ll_updater;
    public LinearLayout ll_mchat;
    public ImageView backButton;
    // Screen to open once the interstitial ad is dismissed.
    public int pendingScreen = 0;
    /**
     * Holds the interstitial loaded by Intertital_Ads_loadAd. It is set back to null on dismissal,
     * on a failed show and on a failed load, so a non-null value means an ad is ready and has not
     * yet been closed.
     */
    public InterstitialAd interstitialAd;


    /**
     * Requests one interstitial for AdManager.AD_UNIT_ID. On success it stores the ad and attaches
     * the callback that routes to pendingScreen after the ad closes. It runs on every onResume, so
     * coming back from a feature screen queues a new ad in place of the one just used.
     */
    public void Intertital_Ads_loadAd() {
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
                                // With the field cleared, a tap made before the next onResume
                                // takes the fallback path and does not try to show a used ad.
                                interstitialAd = null;

                                // Codes map 1 to direct chat, 2 to stylish fonts, 3 to status, 4
                                // to the updater and 5 to message chat. The start value 0, or any
                                // other code, opens nothing, so the ad just closes.
                                if (pendingScreen == 1) {
                                    startActivity(new Intent(MainActivity.this, DirectChatActivity.class));

                                }
                                if (pendingScreen == 2) {
                                    startActivity(new Intent(MainActivity.this, StylishFontsActivity.class));
                                }
                                if (pendingScreen == 3) {
                                    startActivity(new Intent(MainActivity.this, StatusActivity.class));
                                }
                                if (pendingScreen == 4) {
                                    startActivity(new Intent(MainActivity.this, WhatsAppUpdaterActivity.class));
                                }
                                if (pendingScreen == 5) {
                                    startActivity(new Intent(MainActivity.this, MessActivity.class));
                                }


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                                // The tap that set pendingScreen still opens its screen.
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
                        // A failed load leaves the field null, so gated tiles use
                        // AdManager.ShowInterstitialAd and open their screen directly.
                        interstitialAd = null;
                    }


                });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These AdManager ads are separate from the interstitialAd field, which
        // Intertital_Ads_loadAd fills in onResume.
        AdManager.LoadBannerAd(this);
        AdManager.LoadInterstitialAd(this);

        // Permissions are requested on every creation of this screen. onSameThread has Dexter
        // deliver the listener callbacks on the thread that called check().
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The results are queried but not acted on.
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system prompt appear without first showing
                        // the user a rationale.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
        // View ids do not match the field names. For example, quicmsg feeds ll_updater, which
        // opens WhatsAppUpdaterActivity, and msgchat feeds ll_mchat, which opens MessActivity.
        blankmess = findViewById(R.id.blankmess);
        ll_direct = findViewById(R.id.directchat);
        ll_stylish = findViewById(R.id.StylishFontsActivity);
        ll_ttrpt = findViewById(R.id.textrepiter);
        ll_stsvr = findViewById(R.id.statussever);
        ll_spp = findViewById(R.id.searchproifie);
        ll_updater = findViewById(R.id.quicmsg);
        ll_mchat = findViewById(R.id.msgchat);

        // Sets code 1 first. If an ad is loaded, the ad is shown and the screen opens from the
        // dismiss callback. Otherwise AdManager shows its own interstitial and the screen opens at
        // once.
        ll_direct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                pendingScreen = 1;
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);

                } else {
                    AdManager.ShowInterstitialAd(MainActivity.this);

                    Intent intent = new Intent(MainActivity.this, DirectChatActivity.class);
                    startActivity(intent);
                }

            }

        });
        // Opens BlankMessActivity with no ad gate. The text repeater tile and the search profile
        // tile behave the same way.
        blankmess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, BlankMessActivity.class);
                startActivity(intent);
            }
        });

        ll_stylish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingScreen = 2;

                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);

                } else {
                    AdManager.ShowInterstitialAd(MainActivity.this);

                    Intent intent = new Intent(MainActivity.this, StylishFontsActivity.class);
                    startActivity(intent);
                }
            }
        });


        ll_ttrpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, TextReapeaterActivity.class);
                startActivity(intent);
            }
        });
        ll_stsvr.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Above Android 10 (API 29), the status tile goes ahead only when
                // Environment.isExternalStorageManager reports all-files access. Otherwise it
                // shows the help dialog and leaves pendingScreen as it was.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (Environment.isExternalStorageManager()) {


                        pendingScreen = 3;
                        if (interstitialAd != null) {
                            interstitialAd.show(MainActivity.this);

                        } else {
                            AdManager.ShowInterstitialAd(MainActivity.this);

                            Intent intent = new Intent(MainActivity.this, StatusActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.dialog_permission_help);
                        // The dialog's ok button closes the dialog and opens the
                        // all-files access settings. The user has to tap the tile again after
                        // granting access.
                        final AppCompatButton okButton = dialog.findViewById(R.id.ok);
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                // The package Uri opens the settings page for this app's own
                                // access toggle rather than the list of all apps.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    }

                } else {

                    // On Android 10 and lower no all-files check is made, and the tile goes
                    // straight to the ad gate with code 3.
                    pendingScreen = 3;
                    if (interstitialAd != null) {
                        interstitialAd.show(MainActivity.this);

                    } else {
                        AdManager.ShowInterstitialAd(MainActivity.this);

                        Intent intent = new Intent(MainActivity.this, StatusActivity.class);
                        startActivity(intent);
                    }
                }


            }
        });
        ll_spp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SearchProfileActivity.class);
                startActivity(intent);
            }
        });
        ll_updater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 4 makes the dismiss callback open WhatsAppUpdaterActivity.
                pendingScreen = 4;

                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);

                } else {
                    AdManager.ShowInterstitialAd(MainActivity.this);
                    Intent intent = new Intent(MainActivity.this, WhatsAppUpdaterActivity.class);
                    startActivity(intent);
                }
            }
        });
        ll_mchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 5 makes the dismiss callback open MessActivity.
                pendingScreen = 5;
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);

                } else {
                    AdManager.ShowInterstitialAd(MainActivity.this);
                    Intent intent = new Intent(MainActivity.this, MessActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The back arrow starts StartingActivity with a plain Intent instead of finishing this
        // screen.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, StartingActivity.class);
                startActivity(intent);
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
        // Loading here rather than in onCreate means each return to this screen replaces the ad
        // used by the last tap.
        Intertital_Ads_loadAd();
        // This path is set again on every resume, so while this screen is in front it points at
        // the StatusDownloader folder under the external storage root.
        AppConstants.APP_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "StatusDownloader";


    }
}
