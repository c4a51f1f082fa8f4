/*
 * Launches the theme, background and font activities with Robolectric and checks what their lists
 * load and what tapping a row does. The background and font tests first build a KeyboardHarness so
 * an input method with a showing window exists. Tapping a row stores the choice in PreferencesUtil
 * and hides that window; in the font case the window shows again after a delay, and the keyboard
 * view then uses the new choice. Lists fill after setup, so each test waits on the grid's child
 * count before reading rows.
 */
package com.lormelix.kpopboybandkeyboard.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.KeyboardHarness;
import com.lormelix.kpopboybandkeyboard.keyboard.LatinKeyboardView;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishBackgroundActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishFontActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishThemeActivity;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void themeScreenLoadsThemeBehindDialogAndTapLogsItsStoreLink() {
        // setup() shows a loading dialog, taken right away as the latest dialog so the test can
        // later check it is gone once the row exists.
        UkEnglishThemeActivity activity = Robolectric.buildActivity(UkEnglishThemeActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recylerview);

        // Exactly one row is expected, a TextView showing the app name.
        KeyboardHarness.idleUntil(() -> grid.getChildCount() == 1);
        assertFalse(loading.isShowing());
        TextView row = (TextView) grid.getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), row.getText().toString());
        row.performClick();
        String link = activity.getString(R.string.google_play_link);
        // The click logs the store link under the activity's TAG; the whole message must match.
        assertTrue(ShadowLog.getLogsForTag(UkEnglishThemeActivity.TAG).stream().anyMatch(l -> l.msg.equals(link)));
    }

    @Test
    public void backgroundTapStoresItHidesKeyboardAndKeyboardShowsIt() {
        KeyboardHarness kb = new KeyboardHarness();
        UkEnglishBackgroundActivity activity = Robolectric.buildActivity(UkEnglishBackgroundActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recylerview);

        // Waits for at least four rows, since row 3 is tapped.
        KeyboardHarness.idleUntil(() -> grid.getChildCount() > 3);
        // 16 backgrounds in 2 columns; row 3 stores kpop_boyband_4, so the drawable number is one
        // above the row index.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.getChildAt(3).performClick();
        assertEquals("Background changed", ShadowToast.getTextOfLatestToast());
        assertFalse(kb.ime.getWindow().isShowing());
        assertEquals(R.drawable.kpop_boyband_4, PreferencesUtil.getBackground(activity));

        // Showing the window again makes the input view's background image use the stored
        // resource.
        kb.ime.showWindow(true);
        ImageView background = (ImageView) kb.find(R.id.iv_background);
        assertEquals(R.drawable.kpop_boyband_4, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fontRowsPreviewTheirFontAndTapReshowsKeyboardDrawingIt() {
        KeyboardHarness kb = new KeyboardHarness();
        UkEnglishFontActivity activity = Robolectric.buildActivity(UkEnglishFontActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recylerview);

        KeyboardHarness.idleUntil(() -> grid.getChildCount() > 5);
        assertEquals(33, grid.getAdapter().getItemCount());
        // Row 1 previews fonts/style1.ttf in its own typeface.
        assertEquals("fonts/style1.ttf", familyName(((TextView) grid.getChildAt(1)).getTypeface()));
        RecyclerView.ViewHolder recycled = grid.getChildViewHolder(grid.getChildAt(1));
        // Rebinding the same holder at position 0 sets Typeface.DEFAULT, so a recycled row keeps
        // no font from its previous position.
        grid.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(Typeface.DEFAULT, ((TextView) recycled.itemView).getTypeface());
        // Tapping row 5 stores fonts/style5.ttf and hides the keyboard at once; after one second
        // of looper time the window is showing again.
        grid.getChildAt(5).performClick();
        assertEquals("fonts/style5.ttf", PreferencesUtil.getString(activity, "customfont", null));
        assertFalse(kb.ime.getWindow().isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(kb.ime.getWindow().isShowing());

        LatinKeyboardView keyboard = (LatinKeyboardView) kb.find(R.id.keyboard);
        keyboard.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // After a draw, the private fontStyle field holds the new font; it is read by reflection.
        assertEquals("fonts/style5.ttf", familyName(ReflectionHelpers.getField(keyboard, "fontStyle")));
    }

    /**
     * Reads the family name the Typeface shadow records; for these fonts it equals the asset path,
     * as the assertions above expect.
     */
    private static String familyName(Typeface typeface) {
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }
}
