package com.lormelix.kpopboybandkeyboard.keyboard;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lormelix.kpopboybandkeyboard.KeyboardHarness;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.keyboard.views.HorizontalListView;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {

    @Test
    public void inputViewShowsBackgroundBarAndLetters() {
        PreferencesUtil.putBackground(RuntimeEnvironment.getApplication(), R.drawable.kpop_boyband_5);
        KeyboardHarness kb = new KeyboardHarness();

        ImageView background = (ImageView) kb.find(R.id.iv_background);
        assertEquals(R.drawable.kpop_boyband_5, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertNotNull(kb.find(R.id.btn_tab_emoticon));
        assertNotNull(kb.find(R.id.btn_menu));
        assertNotNull(kb.find(R.id.btn_close_keyboard));
        assertNotNull(kb.find(R.id.hn_hint));
        LatinKeyboardView view = (LatinKeyboardView) kb.find(R.id.keyboard);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(33, view.getKeyboard().getKeys().size());
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels / 3, view.getKeyboard().getHeight());
    }

    @Test
    public void suggestionsListDictionaryWordsReplaceTheWordAndAddNewOnes() {
        KeyboardHarness kb = new KeyboardHarness();
        KeyboardHarness.idleUntil(() -> KeyboardUtil.mSuggestionWordList.contains("hello"));
        HorizontalListView strip = (HorizontalListView) kb.find(R.id.hn_hint);

        kb.type("hel");
        KeyboardHarness.idleUntil(() -> items(strip).contains("help"));
        assertEquals(View.VISIBLE, kb.find(R.id.ln_hintword).getVisibility());
        for (String item : items(strip)) {
            assertTrue(item, item.startsWith("hel") || item.equals("\"hel\""));
        }
        tap(strip, items(strip).indexOf("help"));
        assertEquals("help ", kb.text());

        kb.type("wor");
        KeyboardHarness.idleUntil(() -> items(strip).contains("\"wor\""));
        tap(strip, items(strip).indexOf("\"wor\""));
        assertTrue(KeyboardUtil.mSuggestionWordList.contains("wor"));
        assertEquals("Word Added Successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A finger tap in the middle of the strip's item at this position.
     */
    private static void tap(HorizontalListView strip, int position) {
        View item = strip.getChildAt(position);
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = strip.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        KeyboardHarness.idle();
    }

    private static List<String> items(HorizontalListView strip) {
        List<String> items = new ArrayList<>();
        for (int i = 0; strip.getAdapter() != null && i < strip.getAdapter().getCount(); i++) {
            items.add((String) strip.getAdapter().getItem(i));
        }
        return items;
    }
}
