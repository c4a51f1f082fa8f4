/*
 * Checks the app's public entry points under Robolectric: FragmentUtil's name-to-menu mapping and
 * fragment factory, the keypad, font and home fragments, and NotificationUtil's post-and-cancel
 * pair. Each fragment test gets its fragment from FragmentUtil and attaches it with host so its
 * view exists. It then clicks a list row or button and checks the stored preference, the latest
 * toast or the next started activity. Preferences, toasts, notifications and the started-activity
 * queue all live in the Robolectric application, so each assertion reads what the click or call
 * just produced.
 */
package com.lormelix.kpopboybandkeyboard;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishFontActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishHomeActivity;
import com.lormelix.kpopboybandkeyboard.ui.fragments.FontFragment;
import com.lormelix.kpopboybandkeyboard.ui.fragments.HomeFragment;
import com.lormelix.kpopboybandkeyboard.ui.fragments.KeypadFragment;
import com.lormelix.kpopboybandkeyboard.utils.FragmentUtil;
import com.lormelix.kpopboybandkeyboard.utils.NotificationUtil;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    /**
     * Shows the fragment in a plain host activity, as the app's screens host theirs.
     */
    static FragmentActivity host(Fragment fragment) {
        // setup() drives the activity through create, start and resume, so it has a content
        // container before the fragment is added.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so fragment.getView() is non-null when host
        // returns; a plain commit would leave the fragment pending and the callers' findViewById
        // calls would fail.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets work the fragment posted while creating its view run before callers read its views.
        KeyboardHarness.idle();
        return activity;
    }

    @Test
    public void keypadFragmentListsEveryThemeAndStoresTheTappedOne() {
        // The keypad list is built directly in the fragment's view, so unlike the font list it
        // needs no wait before reading rows.
        Fragment fragment = FragmentUtil.generateFragment(FragmentUtil.MenuId.KEYPAD);
        FragmentActivity activity = host(fragment);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recylerview);

        assertTrue(fragment instanceof KeypadFragment);
        // Eleven themes are expected in the adapter.
        assertEquals(11, list.getAdapter().getItemCount());
        // Child 2 is the third row, which stores KEYPAD_THEME3, so theme names count from 1, one
        // above the row index.
        list.getChildAt(2).performClick();
        assertEquals("KEYPAD_THEME3", PreferencesUtil.getString(activity, "customkeypad", null));
        assertEquals("Themez Setted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notYetSetInputNotificationIsPostedOpensHomeAndIsCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posting also vibrates the device for 600 ms, which the Vibrator shadow records.
        NotificationUtil.sendNotYetSetInputNotification(app);
        Notification notification = shadowOf(manager).getNotification(NotificationUtil.NOT_YET_SET_INPUT_ID);
        assertEquals("Set input method", shadowOf(notification).getContentTitle().toString());
        assertEquals(600, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Sending the content PendingIntent makes the shadow start its target, so the next started
        // activity shows where a tap on the notification leads and which extra it carries.
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UkEnglishHomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("fromNotifClick", false));

        // After the cancel the manager shadow holds no notification at all, so the one posted
        // above was the only one.
        NotificationUtil.cancelNotification(app, NotificationUtil.NOT_YET_SET_INPUT_ID);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    @Config(shadows = RecordingShadows.Picker.class)
    public void fragmentUtilMapsNamesAndHomeFragmentButtonsOpenSetupAndFonts() {
        // Known names map to their own MenuId; LANG and null both fall back to HOME.
        assertEquals(FragmentUtil.MenuId.FONT, FragmentUtil.generateEnum("FONT"));
        assertEquals(FragmentUtil.MenuId.KEYPAD, FragmentUtil.generateEnum("KEYPAD"));
        assertEquals(FragmentUtil.MenuId.HOME, FragmentUtil.generateEnum("LANG"));
        assertEquals(FragmentUtil.MenuId.HOME, FragmentUtil.generateEnum(null));
        assertTrue(FragmentUtil.generateFragment(FragmentUtil.MenuId.FONT) instanceof FontFragment);
        // THEME and LANG menu ids also produce a HomeFragment.
        assertTrue(FragmentUtil.generateFragment(FragmentUtil.MenuId.THEME) instanceof HomeFragment);
        assertTrue(FragmentUtil.generateFragment(FragmentUtil.MenuId.LANG) instanceof HomeFragment);

        // A null menu id still gives a fragment whose view has the three home buttons clicked
        // below.
        Fragment home = FragmentUtil.generateFragment(null);
        FragmentActivity activity = host(home);
        KeyboardHarness.click(home.getView().findViewById(R.id.button_enablekeyboard));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The counter is static, so it is cleared right before the click it measures.
        RecordingShadows.Picker.shown = 0;
        KeyboardHarness.click(home.getView().findViewById(R.id.button_input_method));
        assertEquals(1, RecordingShadows.Picker.shown);
        KeyboardHarness.click(home.getView().findViewById(R.id.button_fonts));
        // Each button's started activity is taken from the queue in click order, so the fonts
        // check reads the second intent, not the first.
        assertEquals(UkEnglishFontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fontFragmentListsFontsAndStoresTheTappedOne() {
        Fragment fragment = FragmentUtil.generateFragment(FragmentUtil.MenuId.FONT);
        FragmentActivity activity = host(fragment);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recylerview);

        // Font rows appear later than hosting, so the test waits for at least three laid-out rows
        // before clicking child 2.
        KeyboardHarness.idleUntil(() -> list.getChildCount() > 2);
        assertEquals(33, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        // Row 2 stores fonts/style2.ttf, so font paths follow the row index directly, unlike the
        // keypad themes that count from 1.
        assertEquals("fonts/style2.ttf", PreferencesUtil.getString(activity, "customfont", null));
        assertEquals("Font Changed", ShadowToast.getTextOfLatestToast());
    }
}
