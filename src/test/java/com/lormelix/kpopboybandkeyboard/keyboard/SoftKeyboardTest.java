package com.lormelix.kpopboybandkeyboard.keyboard;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.lormelix.kpopboybandkeyboard.KeyboardHarness;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
}
