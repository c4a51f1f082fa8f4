/*
 * Covers the home activity: its toolbar and buttons on launch, the keyboard-setup check that runs
 * when the window gains focus, the buttons and menu items that start other screens or the store
 * page, and the rate prompt shown on back. The Picker shadow is on for the whole class so showing
 * the input method picker can be counted. Started intents are read back in order from the
 * activity's shadow, and the ad SDK's calls are checked through their log lines.
 */
package com.lormelix.kpopboybandkeyboard.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.KeyboardHarness;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.RecordingShadows;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishBackgroundActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishFontActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishHomeActivity;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingShadows.Picker.class)
public class UkEnglishHomeActivityTest {

    private static UkEnglishHomeActivity open() {
        // An ACTION_MAIN intent starts the screen as the launcher would, and setup() takes it
        // through to resumed.
        return Robolectric.buildActivity(UkEnglishHomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static String storePage(Context context) {
        // Builds the expected store page address from the package name, the form the rate buttons
        // and the back prompt open.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    @Test
    public void opensWithToolbarButtonsAndAdSdk() {
        UkEnglishHomeActivity activity = open();

        assertNotNull(activity.getSupportActionBar());
        assertEquals("Wallpaper", ((Button) activity.findViewById(R.id.btn_wallpaper)).getText().toString());
        assertEquals("Fonts", ((Button) activity.findViewById(R.id.btn_fonts)).getText().toString());
        assertEquals("Rate us", ((Button) activity.findViewById(R.id.btn_rateus)).getText().toString());
        String appId = activity.getString(R.string.startapp_id);
        // The ad SDK is initialised with the app id from resources; the call is found by its log
        // message.
        assertTrue(ShadowLog.getLogsForTag("StartAppSDK").stream().anyMatch(l -> l.msg.equals("init " + appId)));
    }

    /**
     * Lets the system list the given input method as the only enabled one, then gives the screen
     * focus.
     */
    private static UkEnglishHomeActivity focusWithEnabled(String packageName) {
        Context app = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the package name matters to the checks; the service class name is formed from it.
        InputMethodInfo info = new InputMethodInfo(packageName, packageName + ".Ime", "Ime", null);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(info));
        // The default input method is set to another package, so this app is never the current
        // keyboard in these tests.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other.ime/.Ime");
        ActivityController<UkEnglishHomeActivity> controller = Robolectric.buildActivity(UkEnglishHomeActivity.class).setup();
        // The counter is cleared after setup, so only picker calls made on focus are counted.
        RecordingShadows.Picker.shown = 0;
        // Focus is given by calling onWindowFocusChanged directly, which is where the activity
        // runs its keyboard check.
        controller.get().onWindowFocusChanged(true);
        return controller.get();
    }

    @Test
    public void keyboardNotEnabledShowsSettingsDialogWhoseOkOpensInputSettings() {
        UkEnglishHomeActivity activity = focusWithEnabled("other.ime");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With only another package enabled, the screen shows a dialog and does not open the
        // picker; its OK button starts the input method settings.
        assertEquals(0, RecordingShadows.Picker.shown);
        KeyboardHarness.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void keyboardEnabledButNotDefaultOpensPicker() {
        UkEnglishHomeActivity activity = focusWithEnabled(RuntimeEnvironment.getApplication().getPackageName());

        // With this app enabled but not the default, the picker opens once.
        assertEquals(1, RecordingShadows.Picker.shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either no dialog was created or the latest one is not showing.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void wallpaperOpensBackgroundsAndFontsShowsAdThenFonts() {
        UkEnglishHomeActivity activity = open();

        KeyboardHarness.click(activity.findViewById(R.id.btn_wallpaper));
        assertEquals(UkEnglishBackgroundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        KeyboardHarness.click(activity.findViewById(R.id.btn_fonts));
        // Fonts first shows an ad, seen through its log line, and then starts the font screen.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream().anyMatch(l -> l.msg.equals("showAd")));
        assertEquals(UkEnglishFontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsPlayLinkAndRateOpensStorePage() {
        UkEnglishHomeActivity activity = open();

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.item_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share is wrapped in a chooser; the inner intent carries the store link as its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.google_play_link), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.item_rate));
        // The rate menu item and the Rate us button open the same store page.
        assertEquals(storePage(activity), shadowOf(activity).getNextStartedActivity().getDataString());
        KeyboardHarness.click(activity.findViewById(R.id.btn_rateus));
        assertEquals(storePage(activity), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksForRatingUntilRatedThenCloses() {
        UkEnglishHomeActivity activity = open();

        activity.onBackPressed();
        // Back does not close the screen while not yet rated; it shows the rate prompt instead.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate 5 Stars", ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        KeyboardHarness.click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button stores rate_it as true and opens the store page, so the next back
        // finishes the activity.
        assertTrue(PreferencesUtil.getBoolean(activity, "rate_it", false));
        assertEquals(storePage(activity), shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterClosesTheScreen() {
        UkEnglishHomeActivity activity = open();

        activity.onBackPressed();
        // The negative button finishes the screen without setting rate_it.
        KeyboardHarness.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
        assertFalse(PreferencesUtil.getBoolean(activity, "rate_it", false));
    }
}
