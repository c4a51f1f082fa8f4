package com.lormelix.kpopboybandkeyboard.ui;

import android.content.Intent;
import android.widget.Button;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UkEnglishHomeActivityTest {

    @Test
    public void opensWithToolbarButtonsAndAdSdk() {
        UkEnglishHomeActivity activity = Robolectric.buildActivity(UkEnglishHomeActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();

        assertNotNull(activity.getSupportActionBar());
        assertEquals("Wallpaper", ((Button) activity.findViewById(R.id.btn_wallpaper)).getText().toString());
        assertEquals("Fonts", ((Button) activity.findViewById(R.id.btn_fonts)).getText().toString());
        assertEquals("Rate us", ((Button) activity.findViewById(R.id.btn_rateus)).getText().toString());
        String appId = activity.getString(R.string.startapp_id);
        assertTrue(ShadowLog.getLogsForTag("StartAppSDK").stream().anyMatch(l -> l.msg.equals("init " + appId)));
    }
}
