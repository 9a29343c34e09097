/*
 * Drives the launch, home and tool screens under Robolectric, clicking their buttons and checking
 * which activity, link, dialog or toast each click produces. Many clicks follow a held-ad pattern.
 * The first click starts nothing, idling the main looper lets the ad finish and the next screen
 * start, and a second click starts it at once. Each test builds fresh activities with start and
 * reads started intents one by one through next. The tests rely on reset clearing static ad,
 * folder and Dexter state, so one test's leftovers don't change another's outcome. Network,
 * permission and app-op state are switched through Robolectric shadows to reach the failure
 * branches.
 */
package com.belreza.wablankmessage.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.sheldrik.fmstatussaver1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import unnamed.AdManager;
import unnamed.AppConstants;
import unnamed.AppLinks;
import unnamed.BannerAdView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndStartingTest {
    /**
     * Toast text expected when no activity can open a market link; the leading space is part of
     * the expected text.
     */
    private static final String NO_MARKET = " unable to find market app";
    /** The screens with a TopOn native ad; the last three load no banner. */
    private static final Class<?>[] NATIVE_AD_SCREENS = {MainActivityone.class, RestoreOrSkip.class,
            EnterPhoneNumber.class, VerifyNumber.class, TwoStepVerification.class, TwoStepVerificationEnabled.class,
            Initialize.class, Initializing.class, InitializationComplete.class, Contacts.class,
            Synchronizing.class, SynchronizationComplete.class, StartGuide.class, StartingActivity.class,
            BlankMessActivity.class, DirectChatActivity.class, SearchProfileActivity.class, MessActivity.class};
    /**
     * Re-read in reset before every test rather than kept from an earlier one.
     */
    private Application app;
    /**
     * Calling idle() runs the tasks posted to the main looper, which is how the held-ad delays are
     * released.
     */
    private ShadowLooper looper;

    /**
     * Static fields aren't reset by building new activities, so ad, folder and Dexter state are
     * cleared by hand before each test.
     */
    @Before
    public void reset() throws Exception {
        app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        // Each test starts with no shared ad and has to load its own, so the first-click behaviour
        // is the same in every test.
        AdManager.interstitialAd = null;
        // Cleared so the APP_DIR assertion in homeBackAppDirAndDexterRequest proves MainActivity
        // set the folder itself.
        AppConstants.APP_DIR = null;
        Field dexter = Dexter.class.getDeclaredField("instance"); // holds "a request is ongoing"
        dexter.setAccessible(true);
        // With the static instance nulled, the next Dexter request can start a new DexterActivity
        // for the test to find.
        dexter.set(null, null);
    }

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so its
     * buttons can be clicked straight away.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Each call consumes one intent, so successive calls check a sequence of starts. Comparing
     * class names lets a null on either side match only a null on the other.
     */
    private Intent next(Class<?> screen) {
        Intent i = shadowOf(app).getNextStartedActivity(); // screen null: nothing started
        assertEquals(screen == null ? null : screen.getName(),
                i == null ? null : i.getComponent().getClassName());
        return i;
    }

    @Test
    public void startOpensHomeAfterTheHeldAdOrAtOnce() {
        StartingActivity a = start(StartingActivity.class);
        assertNotNull(a.interstitialAd); // setup idles the looper: the ad is loaded
        a.startButton.performClick();
        next(null);
        // Running the posted ad work is what starts MainActivity.
        looper.idle();
        next(MainActivity.class);
        a.startButton.performClick(); // the held ad is used up: at once
        next(MainActivity.class);
    }

    /**
     * Without storage permission, only the permission prompt with request code 6 opens. After the
     * grant, a chooser wraps an ACTION_SEND whose stream URI sits under the app's provider
     * authority.
     */
    @Test
    public void shareAsksForStorageThenSharesLogoPng() throws Exception {
        StartingActivity a = start(StartingActivity.class);
        a.shareButton.performClick();
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(6, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Robolectric records the permission prompt as a started activity, so it must be consumed
        // before next(null) can show that no share followed it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(app).getNextStartedActivity().getAction()); // the prompt only, no share
        next(null);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        a.shareButton.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().startsWith("content://com.sheldrik.fmstatussaver1.provider/"));
        // Reading the URI back through the content resolver shows that a decodable image lies
        // behind it.
        try (java.io.InputStream png = a.getContentResolver().openInputStream(uri)) {
            assertNotNull(BitmapFactory.decodeStream(png));
        }
    }

    @Test
    public void rateMorePrivacyOpenLinksOrToast() {
        StartingActivity a = start(StartingActivity.class);
        View[] buttons = {a.rateButton, a.moreButton, a.privacyButton};
        String market = "market://details?id=" + a.getPackageName();
        String[] links = {market, market, AppLinks.PrivacyPolicy};
        // The third button is the privacy link, whose failure toast differs from the two market
        // links.
        String[] toasts = {NO_MARKET, NO_MARKET, "Please check your internet connection"};
        for (int i = 0; i < 3; i++) {
            // With checking off, Robolectric records any started intent, so the VIEW intent can be
            // read.
            shadowOf(app).checkActivities(false);
            buttons[i].performClick();
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
            shadowOf(app).checkActivities(true); // no app takes the link
            // Cleared so the assertion reads only the toast from this click.
            ShadowToast.reset();
            buttons[i].performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeTilesOpenScreensGatedAfterTheAd() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // setup already started the Dexter screen (see homeBackAppDirAndDexterRequest); it is
        // cleared so next sees only tile starts.
        shadowOf(app).clearNextStartedActivities();
        int[] tiles = {R.id.blankmess, R.id.directchat, R.id.StylishFontsActivity, R.id.textrepiter,
                R.id.searchproifie, R.id.quicmsg, R.id.msgchat};
        Class<?>[] screens = {BlankMessActivity.class, DirectChatActivity.class, StylishFontsActivity.class,
                TextReapeaterActivity.class, SearchProfileActivity.class, WhatsAppUpdaterActivity.class,
                MessActivity.class};
        // A true entry means the tile waits for the held ad: its first click starts nothing until
        // the looper idles. The other tiles start at once even with an ad loaded.
        boolean[] gated = {false, true, true, false, false, true, true};
        for (int i = 0; i < tiles.length; i++) {
            c.pause().resume(); // onResume loads a fresh ad
            // Lets the fresh ad finish loading before the tile is clicked.
            looper.idle();
            assertNotNull(a.interstitialAd);
            a.findViewById(tiles[i]).performClick();
            if (gated[i]) {
                next(null);
                looper.idle();
            }
            next(screens[i]);
            a.findViewById(tiles[i]).performClick(); // at once: a gated tile used the ad up
            next(screens[i]);
        }
    }

    @Test
    public void homeBackAppDirAndDexterRequest() {
        MainActivity a = start(MainActivity.class);
        // Starting MainActivity sends a Dexter request; its intent is kept to rebuild
        // DexterActivity below.
        Intent dexter = next(DexterActivity.class);
        assertEquals(Environment.getExternalStorageDirectory().getPath() + "/StatusDownloader",
                AppConstants.APP_DIR);
        a.backButton.performClick();
        next(StartingActivity.class);

        // Building DexterActivity from the recorded intent makes it ask for the permissions the
        // app requested.
        DexterActivity d = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        PermissionsRequest asked = shadowOf(d).getLastRequestedPermission();
        assertEquals(3, asked.requestedPermissions.length);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The results are 0 for granted and -1 for denied, so two of the three permissions are
        // granted and one is denied.
        d.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0, -1});
        assertTrue(d.isFinishing()); // the app's listener was answered
    }

    @Test
    public void statusTileAsksForAllFilesAccess() {
        // isExternalStorageManager() reads external dir 0, so one is added before the app-op is
        // set.
        ShadowEnvironment.addExternalDir("emulated0"); // isExternalStorageManager() reads dir 0
        String op = AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE;
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // MODE_IGNORED makes the all-files check fail, so the status tile shows a dialog instead
        // of opening the screen.
        shadowOf(ops).setMode(op, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity a = start(MainActivity.class);
        shadowOf(app).clearNextStartedActivities();
        a.ll_stsvr.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK closes the dialog and opens the all-files settings page for this package, as the two
        // asserts below check.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.sheldrik.fmstatussaver1", settings.getDataString());

        // Once access is allowed, the tile skips the dialog and goes through the held-ad path to
        // StatusActivity.
        shadowOf(ops).setMode(op, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        a.ll_stsvr.performClick();
        next(null);
        looper.idle();
        next(StatusActivity.class);
    }

    @Test
    public void searchProfileChatLinkAndBack() {
        // With the India region, the screen prefixes 91 onto the typed number, so 9876543210
        // becomes phone=919876543210.
        RuntimeEnvironment.setQualifiers("en-rIN");
        SearchProfileActivity a = start(SearchProfileActivity.class);
        a.numberEditText.setText("9876543210");
        a.chatButton.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=919876543210",
                shadowOf(app).getNextStartedActivity().getDataString());
        a.backButton.performClick();
        next(null);
        looper.idle();
        next(MainActivity.class);
        a.backButton.performClick(); // the held ad is used up: at once
        next(MainActivity.class);
    }

    @Test
    public void messChatSendsEncodedText() {
        MessActivity a = start(MessActivity.class);
        // No number is typed, so phone is empty. The text is percent-encoded, turning each space
        // into %20 and the ampersand into %26, so it can't split the query.
        String url = "https://api.whatsapp.com/send?phone=&text=hi%20%26%20bye";
        a.EditText_input.setText("hi & bye");
        a.findViewById(R.id.btn_send).performClick();
        next(null);
        looper.idle();
        assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
        a.findViewById(R.id.btn_send).performClick(); // the held ad is used up: at once
        assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void updaterOpensStoreOrToasts() {
        WhatsAppUpdaterActivity a = start(WhatsAppUpdaterActivity.class);
        a.updateButton.performClick();
        assertEquals("market://details?id=com.whatsapp", shadowOf(app).getNextStartedActivity().getDataString());
        // With checking on, a start that no activity resolves throws ActivityNotFoundException,
        // which the screen turns into the NO_MARKET toast.
        shadowOf(app).checkActivities(true);
        a.updateButton.performClick();
        assertEquals(NO_MARKET, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdAndBannerOnEveryScreen() {
        for (int k = 0; k < NATIVE_AD_SCREENS.length; k++) {
            Activity a = start(NATIVE_AD_SCREENS[k].asSubclass(Activity.class));
            String name = NATIVE_AD_SCREENS[k].getSimpleName();
            // The ad view is the first child of my_native, and its title is checked against the
            // test ad's text.
            View ad = ((ViewGroup) a.findViewById(R.id.my_native)).getChildAt(0);
            assertTrue(name, ad instanceof ATNativeAdView);
            assertEquals(name, "Sponsored", ((TextView) ad.findViewById(R.id.ad_title)).getText().toString());
            // 15 is the 18 entries minus the three without a banner; a screen added before the
            // last three needs this number changed.
            if (k < 15) { // all but the last three call LoadBannerAd
                View banner = ((ViewGroup) a.findViewById(R.id.banner_container)).getChildAt(0);
                assertTrue(name, banner instanceof BannerAdView && ((ViewGroup) banner).getChildCount() > 0);
            }
        }
    }

    @Test
    public void nativeAdLoadFailingOfflineIsAskedAgainAtMostTwice() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        for (Class<?> screen : NATIVE_AD_SCREENS) {
            network.setActiveNetworkInfo(online);
            Activity a = start(screen.asSubclass(Activity.class));
            // The network goes down only after setup, so the screen's first load succeeds and only
            // this reload runs offline.
            network.setActiveNetworkInfo(null);
            // Called by reflection because the method is looked up by name on each screen class.
            screen.getMethod("loadTopOnNative").invoke(a);
            int requests = 0;
            // Each runOneTask runs one posted load request; the cap of 10 ends the loop if
            // requests never stop. With two retries, as the test name puts it, three tasks run.
            while (!looper.isIdle() && requests < 10) {
                looper.runOneTask();
                requests++;
            }
            assertEquals(screen.getSimpleName(), AdManager.NATIVE_AD_RETRIES + 1, requests);
        }
    }
}
