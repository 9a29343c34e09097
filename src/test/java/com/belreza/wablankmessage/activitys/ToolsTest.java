/*
 * Exercises the tool screens (blank message, direct chat, stylish fonts, text repeater and status
 * saver) by filling inputs, clicking, and checking started intents, clipboard, toasts and what the
 * views show. Two helpers keep the tests short. fill writes values as id/value pairs and clicks an
 * optional trailing id, and shown flattens a view tree into its texts and image descriptions, so
 * lists compare as plain strings. reset clears the static ad, ad-showing flag and save folder
 * before each test. The status saver test builds its own status folders in external storage before
 * starting the screen.
 */
package com.belreza.wablankmessage.activitys;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreza.wablankmessage.Head_Of_App;
import com.google.android.material.tabs.TabLayout;
import com.sheldrik.fmstatussaver1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppConstants;

import static android.content.Intent.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * The blank message is built from this character, so expected texts must use it and not an
     * ordinary space.
     */
    private static final String NBSP = "\u00a0";

    @Before
    public void reset() {
        AdManager.interstitialAd = null;
        // Cleared along with the ad, so no earlier test's ad state carries into this one.
        Head_Of_App.adShowing = false;
        AppConstants.APP_DIR = null;
    }

    /** Sets (id, String) into EditTexts and (id, Boolean) onto CheckBoxes, then clicks a trailing id. */
    private static void fill(Activity a, Object... pairs) {
        // The bound i + 1 < length stops before a lone trailing id, which is handled below as the
        // click.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            View view = a.findViewById((Integer) pairs[i]);
            // Boolean values go to checkboxes and everything else is cast to String, so a value of
            // any other type throws ClassCastException.
            if (pairs[i + 1] instanceof Boolean) ((CheckBox) view).setChecked((Boolean) pairs[i + 1]);
            else ((EditText) view).setText((String) pairs[i + 1]);
        }
        // An odd count means the last element is an id to click: (edt_number, "3", btn_Chat) sets
        // the text, then clicks the button.
        if (pairs.length % 2 == 1) a.findViewById((Integer) pairs[pairs.length - 1]).performClick();
    }

    /** Texts of the TextViews and descriptions of the ImageViews under view, in order. */
    private static List<String> shown(View view) {
        // Recursion is depth-first in child order, so the list follows screen order. Views that
        // are neither TextView nor ImageView add nothing, and a missing description becomes
        // "null".
        List<String> out = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(shown(group.getChildAt(i)));
        } else if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView) {
            out.add(String.valueOf(view.getContentDescription()));
        }
        return out;
    }

    @Test
    public void blankMessageSharesSpacesToWhatsAppThroughChooser() {
        BlankMessActivity a = Robolectric.buildActivity(BlankMessActivity.class).setup().get();
        // Asks for three blanks with the app link unchecked, so the text is three spaces and
        // nothing else.
        fill(a, R.id.edt_number, "3", R.id.chk_applink, false, R.id.btn_Chat);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(NBSP.repeat(3), send.getStringExtra(EXTRA_TEXT));
    }

    @Test
    public void blankMessageCapsCountAddsLinkAndRejectsBadInput() {
        BlankMessActivity a = Robolectric.buildActivity(BlankMessActivity.class).setup().get();
        // An empty count sets an error on the field and starts nothing.
        fill(a, R.id.edt_number, "", R.id.btn_Chat);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please enter message!", ((EditText) a.findViewById(R.id.edt_number)).getError().toString());
        // A count of 5000 is capped, giving 1000 spaces.
        fill(a, R.id.edt_number, "5000", R.id.btn_Chat);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
        assertEquals(NBSP.repeat(1000), send.getStringExtra(EXTRA_TEXT));
        // With the link checked, a newline and the install text with the store link follow the two
        // spaces.
        fill(a, R.id.edt_number, "2", R.id.chk_applink, true, R.id.btn_Chat);
        send = shadowOf(a).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
        assertEquals(NBSP.repeat(2) + "\n Install this app to create blank message: "
                        + "https://play.google.com/store/apps/details?id=com.sheldrik.fmstatussaver1",
                send.getStringExtra(EXTRA_TEXT));
        // A count that isn't a number starts nothing and shows a toast instead.
        fill(a, R.id.edt_number, "abc", R.id.btn_Chat);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Can't send message", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "en-rIN")
    public void directChatOpensSendLinkAfterHeldAdOrAtOnce() {
        DirectChatActivity a = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        fill(a, R.id.etNum, "9876543210", R.id.edt_input, "hi & bye", R.id.btn_Chat);
        // The held ad delays the chat link until the looper is idled.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // The en-rIN qualifier adds 91 before the number, and the message text is percent-encoded.
        String link = "https://api.whatsapp.com/send?phone=919876543210&text=hi%20%26%20bye";
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
        // The ad is used up, so the second click opens the link at once.
        a.findViewById(R.id.btn_Chat).performClick();
        assertEquals(link, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void stylishFontsShows44StylesCopiesRowAndShowsNativeAd() {
        StylishFontsActivity a = Robolectric.buildActivity(StylishFontsActivity.class).setup().get();
        // The ad container holds exactly one text, the test ad's line.
        assertEquals(asList("Sponsored: test ad"), shown(a.findViewById(R.id.native_ad_container)));
        // No trailing id is given, so typing alone must rebuild the list.
        fill(a, R.id.et_text, "Hi 2");
        RecyclerView list = a.findViewById(R.id.rv_fonts);
        assertEquals(44, list.getAdapter().getItemCount());
        List<String> rows = shown(list);
        // Putting the rows in a set checks that all 44 styles give different text.
        assertEquals(44, new HashSet<>(rows).size());
        for (String row : rows) {
            // The space and digit pass through unchanged, so every row ends with " 2". No row is
            // the input merely lowercased.
            assertTrue(row, row.endsWith(" 2"));
            assertNotEquals("hi 2", row);
        }
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(7).performClick();
        ClipboardManager clip = a.getSystemService(ClipboardManager.class);
        assertEquals(rows.get(7), clip.getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stylishFontsLowersCapitalsCopiesNonLettersAndClearsOnEmpty() {
        StylishFontsActivity a = Robolectric.buildActivity(StylishFontsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_fonts);
        fill(a, R.id.et_text, "hi");
        List<String> lower = shown(list);
        // Capitals are lowered before styling, so "HI" gives exactly the rows of "hi".
        fill(a, R.id.et_text, "HI");
        assertEquals(lower, shown(list));
        // The first and last letters each still yield 44 distinct styles.
        fill(a, R.id.et_text, "a");
        assertEquals(44, new HashSet<>(shown(list)).size());
        fill(a, R.id.et_text, "z");
        List<String> z = shown(list);
        assertEquals(44, new HashSet<>(z).size());
        // The é, comma and 9 aren't letters the styles change, so each row is the styled z
        // followed by them unchanged.
        fill(a, R.id.et_text, "z\u00e9,9");
        List<String> mixed = shown(list);
        for (int i = 0; i < 44; i++) assertEquals(z.get(i) + "\u00e9,9", mixed.get(i));
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Empty input clears fontItems but keeps the same adapter instance.
        fill(a, R.id.et_text, "");
        assertTrue(a.fontItems.isEmpty());
        assertSame(before, list.getAdapter());
    }

    @Test
    public void textRepeaterRepeatsByLineOrBySpace() {
        TextReapeaterActivity a = Robolectric.buildActivity(TextReapeaterActivity.class).setup().get();
        // Both the activity's ad and the static ad are cleared, so Generate runs at once without
        // waiting.
        a.interstitialAd = null;
        AdManager.interstitialAd = null;
        TextView out = a.findViewById(R.id.textView);
        // With newLine checked, three copies of "ab" are joined by newlines; unchecked below, they
        // are joined by spaces.
        fill(a, R.id.editText_data, "ab", R.id.editText_limit, "3", R.id.newLine, true, R.id.Generate);
        assertEquals("ab\nab\nab", out.getText().toString());
        fill(a, R.id.newLine, false, R.id.Generate);
        assertEquals("ab ab ab", out.getText().toString());
    }

    @Test
    public void textRepeaterWaitsForAdRejectsBadCountsCopiesSharesClears() {
        TextReapeaterActivity a = Robolectric.buildActivity(TextReapeaterActivity.class).setup().get();
        TextView out = a.findViewById(R.id.textView);
        fill(a, R.id.editText_data, "ab", R.id.editText_limit, "2", R.id.Generate);
        // The first Generate waits for the held ad, so the output stays empty until the looper
        // idles.
        assertEquals("", out.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ab ab", out.getText().toString());
        // An empty count and a non-numeric count are both rejected, and the previous output is
        // kept.
        for (String count : asList("", "x")) {
            ShadowToast.reset();
            fill(a, R.id.editText_data, "cd", R.id.editText_limit, count, R.id.Generate);
            assertEquals("ab ab", out.getText().toString());
            assertEquals("Please Enter All Requirement", ShadowToast.getTextOfLatestToast());
        }
        a.findViewById(R.id.button_copy).performClick();
        ClipboardManager clip = a.getSystemService(ClipboardManager.class);
        assertEquals("ab ab", clip.getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.shareastxt).performClick();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("ab ab", send.getStringExtra(EXTRA_TEXT));
        // With activity checking on, the share finds no target, starts nothing and shows the
        // not-installed toast.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.shareastxt).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("FM app have not been installed.", ShadowToast.getTextOfLatestToast());
        // Delete empties the output text.
        a.findViewById(R.id.delete).performClick();
        assertEquals("", out.getText().toString());
    }

    @Test
    public void statusSaverListsBothFoldersKeepsTabsInStepAndSaves() throws Exception {
        File ext = Environment.getExternalStorageDirectory();
        // Statuses are read from two folders, an older and a newer path, and both are created
        // here.
        File old = new File(ext, "WhatsApp/Media/.Statuses");
        File newer = new File(ext, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        assertTrue(old.mkdirs() && newer.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(old, "a.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The source bytes are kept to compare byte for byte with the saved copy.
        byte[] png = Files.readAllBytes(new File(old, "a.png").toPath());
        Files.write(new File(old, "x.mp4").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(newer, "n.mp4").toPath(), new byte[]{4});
        // x.mp4 is given a time far earlier than n.mp4's, and below it is listed after n.mp4.
        assertTrue(new File(old, "x.mp4").setLastModified(1000));
        File saved = new File(ext, "Saved");
        // The save target for clicked statuses.
        AppConstants.APP_DIR = saved.getPath();

        StatusActivity a = Robolectric.buildActivity(StatusActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // The first page lists only the picture, not the videos from either folder.
        ViewGroup pictures = a.viewPager.getChildAt(0).findViewById(R.id.status_list);
        assertEquals(asList("a.png"), shown(pictures));
        ImageView picture = (ImageView) pictures.getChildAt(0);
        assertNotNull(picture.getDrawable());
        // Clicking a picture copies its bytes into APP_DIR and shows a toast naming the folder.
        picture.performClick();
        assertArrayEquals(png, Files.readAllBytes(new File(saved, "a.png").toPath()));
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());

        // Tapping the second tab moves the pager to page 1.
        tabs.getChildAt(1).performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(asList("n.mp4", "x.mp4"), shown(a.viewPager.getChildAt(1)));
        // Paging in the other direction selects the matching tab, so tabs and pages stay in step
        // both ways.
        a.viewPager.setCurrentItem(2);
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        // The third page lists only a.png.
        assertEquals(asList("a.png"), shown(a.viewPager.getChildAt(2)));
    }
}
