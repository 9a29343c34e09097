/*
 * Shows a full-screen app-open ad each time the whole process returns to the foreground, and keeps
 * one ad loaded between shows. The constructor hooks into the per-activity callbacks, which track
 * the current activity, and into the process lifecycle, whose ON_START calls showAdIfAvailable.
 * fetchAd stores a loaded ad with its load time, and isAdAvailable checks that pair. The show path
 * clears the ad on dismissal and fetches the next one, while the static adShowing flag stops a
 * second show from starting.
 */
package com.belreza.wablankmessage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import unnamed.AdError2;
import unnamed.AdRequest;
import unnamed.AppOpenAd;
import unnamed.FullScreenContentCallback;
import unnamed.LoadAdError;

public class Head_Of_App implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    public final App_Set application;
    /**
     * Ad waiting to be shown; null until a load succeeds, and null again after it is dismissed.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.LoadCallback loadCallback;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * Static, so every instance shares it; true from the moment an ad reports it is on screen
     * until it is dismissed.
     */
    public static boolean adShowing = false;


    public Head_Of_App(App_Set app_set) {
        this.application = app_set;
        app_set.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        // Each fetch replaces the callback. A failed load is ignored, so the next attempt comes
        // from the next foreground start.
        loadCallback = new AppOpenAd.LoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Head_Of_App.this.appOpenAd = ad;
                Head_Of_App.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = new AdRequest(new AdRequest.AdRequestBuilder());
        AppOpenAd.load(application, "000000000000000000000000000000000000000", request, 1, loadCallback);
    }

    /**
     * Age is now minus loadTime. An ad loaded 3 hours ago (10,800,000 ms) is usable, while one
     * loaded 14,400,000 ms ago is not and gets refetched.
     */
    public boolean isAdAvailable() {
        // A loaded ad is used for at most four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * Fires when the process as a whole comes to the foreground, not on each switch between
     * activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        if (!adShowing && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            Head_Of_App.this.appOpenAd = null;
                            Head_Of_App.adShowing = false;

                            // Refetching right after dismissal lets an ad be ready for the next
                            // foreground start.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError2 adError) {
                            // No-Op.
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Head_Of_App.adShowing = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

}
