package com.belreza.wablankmessage;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The application. It creates the app-open ad manager first, so that manager has registered its
 * activity callbacks before the process lifecycle starts watching activities.
 */
public class App_Set extends Application {
    public Head_Of_App appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new Head_Of_App(this);
        // Attached after Head_Of_App, so Head_Of_App sees an activity start before ON_START fires.
        ProcessLifecycleOwner.init(this);
    }
}
