/*
 * Robolectric tests of app start, the app-open ad rules held by Head_Of_App, and the setup
 * screens' chain of buttons, timers and the phone-number notification. Each test reaches
 * Head_Of_App through the App_Set instance Robolectric creates, drives activities through their
 * lifecycle with ActivityController, and idles the main looper so posted work runs before results
 * are checked. The interstitial and the ad-showing flag are static, so both are reset before every
 * test.
 */
package com.belreza.wablankmessage;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belreza.wablankmessage.activitys.*;
import com.sheldrik.fmstatussaver1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppOpenAd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartAndSetupTest {
    /**
     * Four hours in milliseconds, 14,400,000; the tests set loadTime just outside and just inside
     * this age.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

    @Before
    public void reset() {
        // Static state outlives a single test, so a leftover interstitial or a stuck showing flag
        // from one test would change the next.
        AdManager.interstitialAd = null;
        Head_Of_App.adShowing = false;
    }

    /** An app-open ad that records the screen it was shown over and the flag once shown. */
    private static class RecordingAd extends AppOpenAd {
        Activity shownOver;
        boolean flagWhileShown;

        @Override
        public void show(Activity activity) {
            shownOver = activity;
            super.show(activity);
            // Read after super.show returns and before the looper is idled, so the test sees the
            // flag as it stands while the ad is up.
            flagWhileShown = Head_Of_App.adShowing;
        }
    }

    /**
     * Starts screen, optionally types into phone_number, clicks button and returns what it started.
     * A screen that goes on shows its wait dialog until the next screen covers it.
     */
    private static Intent click(Class<? extends Activity> screen, int button, String phone) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        // Null skips typing, for screens without a phone field.
        if (phone != null) {
            ((EditText) activity.findViewById(R.id.phone_number)).setText(phone);
        }
        assertTrue(activity.findViewById(button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Dialog wait = ShadowDialog.getLatestDialog();
        // A screen that started something must have its wait dialog up, and one that started
        // nothing must not.
        assertEquals(screen.getSimpleName(), next != null, wait != null && wait.isShowing());
        // Stopping the screen, as being covered would, must take the dialog down.
        controller.pause().stop();
        assertFalse(screen.getSimpleName() + " left its dialog up", wait != null && wait.isShowing());
        return next;
    }

    @Test
    public void launcherOpensFirstScreenAfterAppSetMadeHeadOfApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App_Set);
        Head_Of_App head = ((App_Set) app).appOpenManager;
        assertNotNull(head);
        assertSame(app, head.application);

        // The package manager's launch intent shows which activity the manifest marks as the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivityone.class.getName(), launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(MainActivityone.class, launch).setup().get();
        // Holds only if Head_Of_App already follows activity starts by the time the first screen
        // is set up.
        assertSame(first, head.currentActivity);
    }

    @Test
    public void appOpenAdFetchedOnFirstStartShownOnReturnThenRefetched() {
        Head_Of_App head = ((App_Set) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<MainActivityone> screen = Robolectric.buildActivity(MainActivityone.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("first foreground start fetches an ad", head.appOpenAd);

        // The fetched ad is swapped for a recording one, so the test can see whether and over
        // which screen it is shown.
        RecordingAd held = new RecordingAd();
        head.appOpenAd = held;
        // Leaving the app must not show the ad; the next foreground start must show it over the
        // new screen.
        screen.pause().stop().destroy();
        assertNull("leaving the app shows nothing", held.shownOver);
        MainActivityone back = Robolectric.buildActivity(MainActivityone.class).setup().get();
        assertSame("shown over the current screen", back, held.shownOver);
        assertTrue(held.flagWhileShown);

        // Idling lets the dismissal run; afterward the flag must be off and a new ad must have
        // replaced the recording one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("cleared on dismiss", Head_Of_App.adShowing);
        assertNotNull("next ad fetched on dismiss", head.appOpenAd);
        assertNotSame(held, head.appOpenAd);
    }

    @Test
    public void appOpenAdRulesFourHourWindowAndOneAtATime() {
        Head_Of_App head = ((App_Set) RuntimeEnvironment.getApplication()).appOpenManager;
        Robolectric.buildActivity(MainActivityone.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Loaded 4 h + 1 ms ago: expired, not shown, a fresh one is fetched.
        RecordingAd stale = new RecordingAd();
        head.appOpenAd = stale;
        head.loadTime = System.currentTimeMillis() - FOUR_HOURS - 1;
        assertFalse(head.isAdAvailable());
        head.showAdIfAvailable();
        assertNull(stale.shownOver);
        assertFalse(Head_Of_App.adShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(head.appOpenAd);
        assertNotSame(stale, head.appOpenAd);

        // No ad held: never available, whatever loadTime says.
        head.appOpenAd = null;
        head.loadTime = System.currentTimeMillis();
        assertFalse(head.isAdAvailable());

        // One at a time: while an ad is showing a fresh ad is neither shown nor replaced.
        RecordingAd fresh = new RecordingAd();
        head.appOpenAd = fresh;
        head.loadTime = System.currentTimeMillis() - FOUR_HOURS + 60_000;
        assertTrue("a minute inside the window", head.isAdAvailable());
        Head_Of_App.adShowing = true;
        head.showAdIfAvailable();
        // Idling gives any posted load a chance to run, so the unchanged ad shows that nothing
        // replaced it either.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fresh.shownOver);
        assertSame(fresh, head.appOpenAd);

        // With the flag off again the same held ad is shown, so only the flag had blocked it.
        Head_Of_App.adShowing = false;
        head.showAdIfAvailable();
        assertNotNull(fresh.shownOver);
    }

    @Test
    public void setupButtonsLeadScreenByScreen() {
        // Each row: the screen, the button to click, the text for phone_number or null, and the
        // screen that must start. Initializing and Synchronizing have no row because they move on
        // by timer, checked in the next test.
        Object[][] steps = {
                {MainActivityone.class, R.id.agree_continue_btn, null, RestoreOrSkip.class},
                {RestoreOrSkip.class, R.id.restore_btn, null, EnterPhoneNumber.class},
                {RestoreOrSkip.class, R.id.skip_btn, null, EnterPhoneNumber.class},
                {EnterPhoneNumber.class, R.id.continue_btn, "9876543210", VerifyNumber.class},
                {VerifyNumber.class, R.id.verify_btn, null, TwoStepVerification.class},
                {TwoStepVerification.class, R.id.enable_btn, null, TwoStepVerificationEnabled.class},
                {TwoStepVerificationEnabled.class, R.id.continue_btn, null, Initialize.class},
                {Initialize.class, R.id.initialize_btn, null, Initializing.class},
                {InitializationComplete.class, R.id.continue_btn, null, Contacts.class},
                {Contacts.class, R.id.sync_btn, null, Synchronizing.class},
                {SynchronizationComplete.class, R.id.continue_btn, null, StartGuide.class},
                {StartGuide.class, R.id.start_btn, null, StartingActivity.class},
        };
        for (Object[] step : steps) {
            // The rows are Object arrays, so each cell is cast back to its type.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) step[0];
            Intent next = click(screen, (Integer) step[1], (String) step[2]);
            assertNotNull(screen.getSimpleName() + " started nothing", next);
            assertEquals(screen.getSimpleName(), ((Class<?>) step[3]).getName(),
                    next.getComponent().getClassName());
        }
    }

    @Test
    public void timedScreensGoOnAfterTwoSecondsAndFinish() {
        Class<?>[][] steps = {
                {Initializing.class, InitializationComplete.class},
                {Synchronizing.class, SynchronizationComplete.class},
        };
        for (Class<?>[] step : steps) {
            Activity screen = Robolectric.buildActivity(step[0].asSubclass(Activity.class)).setup().get();
            // After 1.5 s nothing may have started; after 0.5 s more, 2 s in all, the next screen
            // must have started and this one be finishing, so the timer fires between 1.5 and 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertNotNull(step[0].getSimpleName(), next);
            assertEquals(step[1].getName(), next.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void enterPhoneNumberNeedsNumberThenPostsCodeNotification() {
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty entry and a spaces-only entry both count as no number.
        String[] blanks = {"", "   "};
        for (int i = 0; i < blanks.length; i++) {
            assertNull(click(EnterPhoneNumber.class, R.id.continue_btn, blanks[i]));
            // The toast count grows by one per blank try, so each try shows exactly one toast, and
            // no notification may be posted before a valid number.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Enter Phone Number", ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        }

        Intent next = click(EnterPhoneNumber.class, R.id.continue_btn, "9876543210");
        assertEquals(VerifyNumber.class.getName(), next.getComponent().getClassName());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification code = posted.get(0);
        // The notification title must be the fixed text 57284, posted on the channel with id
        // Notification, which must have been created.
        assertEquals("57284", code.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Notification", code.getChannelId());
        assertNotNull("its channel exists", manager.getNotificationChannel("Notification"));
    }
}
