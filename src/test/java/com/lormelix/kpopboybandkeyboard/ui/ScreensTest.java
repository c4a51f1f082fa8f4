package com.lormelix.kpopboybandkeyboard.ui;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.KeyboardHarness;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void themeScreenLoadsThemeBehindDialogAndTapLogsItsStoreLink() {
        UkEnglishThemeActivity activity = Robolectric.buildActivity(UkEnglishThemeActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recylerview);

        KeyboardHarness.idleUntil(() -> grid.getChildCount() == 1);
        assertTrue(!loading.isShowing());
        TextView row = (TextView) grid.getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), row.getText().toString());
        row.performClick();
        String link = activity.getString(R.string.google_play_link);
        assertTrue(ShadowLog.getLogsForTag(UkEnglishThemeActivity.TAG).stream().anyMatch(l -> l.msg.equals(link)));
    }
}
