/*
 * Drives the SoftKeyboard input method through KeyboardHarness, which exposes the service as ime,
 * the target field, the typed text, the key events sent and lookups into the input view. Tests
 * press keys in two ways: by calling ime.onKey with a key code, or by dispatching MotionEvents at
 * a key's centre on LatinKeyboardView. They then check the field text, the labels of the current
 * layout, the suggestion strip, the emoji and menu panels, and the static flags and preview popup
 * held in KeyboardUtil. Several views fill or lay out later, so tests idle the main looper or wait
 * on a condition before reading them.
 */
package com.lormelix.kpopboybandkeyboard.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.KeyboardHarness;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.RecordingShadows;
import com.lormelix.kpopboybandkeyboard.keyboard.views.HorizontalListView;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishBackgroundActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishFontActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishHomeActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishThemeActivity;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {

    @Test
    public void inputViewShowsBackgroundBarAndLetters() {
        // The background is stored before the harness builds the input view, and the image view
        // shows it once built.
        PreferencesUtil.putBackground(RuntimeEnvironment.getApplication(), R.drawable.kpop_boyband_5);
        KeyboardHarness kb = new KeyboardHarness();

        ImageView background = (ImageView) kb.find(R.id.iv_background);
        // The image is compared by the resource id its drawable shadow was created from.
        assertEquals(R.drawable.kpop_boyband_5, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertNotNull(kb.find(R.id.btn_tab_emoticon));
        assertNotNull(kb.find(R.id.btn_menu));
        assertNotNull(kb.find(R.id.btn_close_keyboard));
        assertNotNull(kb.find(R.id.hn_hint));
        LatinKeyboardView view = (LatinKeyboardView) kb.find(R.id.keyboard);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The default layout has 33 keys and is one third of the screen height in pixels; a
        // 1920-pixel screen would give 640.
        assertEquals(33, view.getKeyboard().getKeys().size());
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels / 3, view.getKeyboard().getHeight());
    }

    @Test
    public void suggestionsListDictionaryWordsReplaceTheWordAndAddNewOnes() {
        KeyboardHarness kb = new KeyboardHarness();
        // The dictionary fills after the view is built, so the test waits until it holds hello
        // before typing.
        KeyboardHarness.idleUntil(() -> KeyboardUtil.mSuggestionWordList.contains("hello"));
        HorizontalListView strip = (HorizontalListView) kb.find(R.id.hn_hint);

        kb.type("hel");
        KeyboardHarness.idleUntil(() -> items(strip).contains("help"));
        // The hint row becomes visible once there are suggestions.
        assertEquals(View.VISIBLE, kb.find(R.id.ln_hintword).getVisibility());
        for (String item : items(strip)) {
            // Every entry either starts with the typed prefix or is the typed word itself in
            // double quotes.
            assertTrue(item, item.startsWith("hel") || item.equals("\"hel\""));
        }
        // Picking a suggestion replaces the partial word hel and adds a space, giving "help ".
        tap(strip, items(strip).indexOf("help"));
        assertEquals("help ", kb.text());

        kb.type("wor");
        // The partial word already shows in the field while suggestions are pending.
        assertEquals("help wor", kb.text());
        KeyboardHarness.idleUntil(() -> items(strip).contains("\"wor\""));
        // Tapping the quoted word adds wor to the static word list and shows a toast; the next
        // check shows a space is added too, so x starts a new word.
        tap(strip, items(strip).indexOf("\"wor\""));
        assertTrue(KeyboardUtil.mSuggestionWordList.contains("wor"));
        assertEquals("Word Added Successfully", ShadowToast.getTextOfLatestToast());
        kb.type("x");
        assertEquals("help wor x", kb.text());
    }

    /**
     * A finger tap in the middle of the strip's item at this position.
     */
    private static void tap(HorizontalListView strip, int position) {
        View item = strip.getChildAt(position);
        // A point at the item's horizontal middle and the strip's vertical middle falls inside the
        // item; the DOWN and the UP 50 ms later form a tap, not a long press.
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = strip.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        KeyboardHarness.idle();
    }

    private static List<String> items(HorizontalListView strip) {
        List<String> items = new ArrayList<>();
        // Reads the adapter rather than the child views, so items not laid out still count; a
        // missing adapter gives an empty list instead of a failure.
        for (int i = 0; strip.getAdapter() != null && i < strip.getAdapter().getCount(); i++) {
            items.add((String) strip.getAdapter().getItem(i));
        }
        return items;
    }

    private static List<String> labels(KeyboardHarness kb) {
        List<String> labels = new ArrayList<>();
        for (Keyboard.Key key : ((LatinKeyboardView) kb.find(R.id.keyboard)).getKeyboard().getKeys()) {
            // Keys without a label give null, so positions in this list match positions in
            // getKeys(), which the touch tests rely on when they look keys up by label.
            labels.add(key.label == null ? null : key.label.toString());
        }
        return labels;
    }

    @Test
    public void typingLettersShiftLayoutsDigitsDeleteAndEnter() {
        // With IME_ACTION_GO in the options, the done key is expected to fire the editor action
        // instead of sending an enter key.
        KeyboardHarness kb = new KeyboardHarness(EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_FULLSCREEN);
        List<Integer> actions = new ArrayList<>();
        // Records each editor action the field receives.
        kb.field.setOnEditorActionListener((v, action, event) -> actions.add(action));

        kb.type("hi");
        // -1 is Keyboard.KEYCODE_SHIFT. Trace: shift gives uppercase labels, a types A, the second
        // press turns shift off, and b stays lowercase, so hiAb.
        kb.ime.onKey(-1, null);
        assertTrue(labels(kb).contains("Q"));
        kb.type("a");
        kb.ime.onKey(-1, null);
        kb.type("b");
        assertEquals("hiAb", kb.text());

        // After code -6003 the layout is expected to carry digits and both sym and abc labels.
        kb.ime.onKey(-6003, null);
        assertTrue(labels(kb).containsAll(Arrays.asList("1", "0", "sym", "abc")));
        kb.type("7");
        assertEquals(KeyEvent.KEYCODE_7, kb.sentKeys.get(0).getKeyCode());
        // The digit goes out as key events rather than committed text: KEYCODE_7 first and two
        // events in all.
        assertEquals(2, kb.sentKeys.size());
        // After -1763 the layout carries π and ?123; after -2830 it is back to the 33 lowercase
        // letter keys.
        kb.ime.onKey(-1763, null);
        assertTrue(labels(kb).containsAll(Arrays.asList("π", "?123")));
        kb.ime.onKey(-2830, null);
        assertEquals(33, labels(kb).size());
        assertTrue(labels(kb).contains("q"));

        // The text was hiAb, so the 7 sent as key events never reached text(); delete removes the
        // b.
        kb.ime.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("hiA", kb.text());
        kb.ime.onKey(Keyboard.KEYCODE_DONE, null);
        // The main looper runs so the editor action has reached the listener before actions is
        // read.
        KeyboardHarness.idle();
        assertEquals(Arrays.asList(EditorInfo.IME_ACTION_GO), actions);
    }

    @Test
    public void deleteOnEmptyFieldAndPlainEnter() {
        KeyboardHarness kb = new KeyboardHarness();

        // Delete on an empty field leaves it empty and does not throw.
        kb.ime.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("", kb.text());
        // With noExtractedText set, delete must still remove exactly one character, as the next
        // check shows.
        kb.noExtractedText = true;
        kb.type("ab");
        kb.ime.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("a", kb.text());
        // Here done goes out as a key event pair: KEYCODE_ENTER first, an ACTION_UP second.
        kb.ime.onKey(Keyboard.KEYCODE_DONE, null);
        assertEquals(KeyEvent.KEYCODE_ENTER, kb.sentKeys.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, kb.sentKeys.get(1).getAction());
    }

    @Test
    public void longPressSendsTheHintDrawnOnTheKey() {
        KeyboardHarness kb = new KeyboardHarness();
        LatinKeyboardView view = (LatinKeyboardView) kb.find(R.id.keyboard);
        // Draws the keyboard once into an offscreen 100 by 100 bitmap so its draw pass has run
        // before any touch.
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));

        // labels() and getKeys() share their order, so the label's index picks the Key object for
        // a.
        Keyboard.Key a = view.getKeyboard().getKeys().get(labels(kb).indexOf("a"));
        touch(view, a, MotionEvent.ACTION_DOWN);
        // Advancing the clock 100 ms past the long-press timeout fires the long press while the
        // finger is still down; the preview then shows @ instead of a.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        assertEquals("@", KeyboardUtil.previewText.getText().toString());
        touch(view, a, MotionEvent.ACTION_UP);
        KeyboardHarness.idle();
        // Releasing after a long press commits the hint, not the letter, and hides the preview.
        assertEquals("@", kb.text());
        assertFalse(KeyboardUtil.popup.isShowing());

        Keyboard.Key b = view.getKeyboard().getKeys().get(labels(kb).indexOf("b"));
        // DOWN then UP with no clock advance is a plain tap, so b is typed after the @.
        touch(view, b, MotionEvent.ACTION_DOWN);
        touch(view, b, MotionEvent.ACTION_UP);
        assertEquals("@b", kb.text());
    }

    private static void touch(View view, Keyboard.Key key, int action) {
        long now = SystemClock.uptimeMillis();
        // Aims at the centre of the key's rectangle.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, key.x + key.width / 2f, key.y + key.height / 2f, 0));
    }

    @Test
    @Config(shadows = RecordingShadows.Sound.class)
    public void keyPressVibratesClicksAndShowsPreviewWhileFlagsAreOn() {
        KeyboardHarness kb = new KeyboardHarness();
        LatinKeyboardView view = (LatinKeyboardView) kb.find(R.id.keyboard);
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        Keyboard.Key q = view.getKeyboard().getKeys().get(0);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // Zeroes the static click counter before the first press.
        RecordingShadows.Sound.clicks = 0;

        // Feedback happens on DOWN, before release: a 30 ms vibration, one key-click sound and the
        // preview popup showing q.
        touch(view, q, MotionEvent.ACTION_DOWN);
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        assertEquals(1, RecordingShadows.Sound.clicks);
        assertTrue(KeyboardUtil.popup.isShowing());
        assertEquals("q", KeyboardUtil.previewText.getText().toString());
        touch(view, q, MotionEvent.ACTION_UP);
        // 100 ms of looper time after release lets the popup's dismissal run, and q is committed.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(KeyboardUtil.popup.isShowing());
        assertEquals("q", kb.text());

        // The static flags are switched off directly; the next press leaves the click count at 1
        // and starts no vibration.
        KeyboardUtil.isVibrateOn = false;
        KeyboardUtil.isSoundOn = false;
        touch(view, q, MotionEvent.ACTION_DOWN);
        touch(view, q, MotionEvent.ACTION_UP);
        assertEquals(1, RecordingShadows.Sound.clicks);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void closeButtonHidesTheWindow() {
        KeyboardHarness kb = new KeyboardHarness();

        kb.find(R.id.btn_close_keyboard).performClick();
        assertFalse(kb.ime.getWindow().isShowing());
    }

    /**
     * Taps the row at this position of the list and lets the main looper run.
     */
    private static void tapRow(View list, int position) {
        // Idles first so the list has laid out its rows before one is picked by child index.
        KeyboardHarness.idle();
        KeyboardHarness.click(((RecyclerView) list).getChildAt(position));
    }

    @Test
    public void emojiPanelCommitsEmojiArtAndKaomojiAndAbcReturns() {
        KeyboardHarness kb = new KeyboardHarness();
        // The emoticon tab shows the emoji container; grid is the first emoji_recyler in the input
        // view, which the category tabs below refill.
        KeyboardHarness.click(kb.find(R.id.btn_tab_emoticon));
        assertEquals(View.VISIBLE, kb.find(R.id.container_emoji).getVisibility());
        View grid = kb.find(R.id.emoji_recyler);

        // EmojiView stays hidden in this layout; its row is built and tapped as its list builds one.
        RecyclerView emojiList = (RecyclerView) kb.find(R.id.emoji_view).findViewById(R.id.emoji_recyler);
        // Position 1, not 0, is bound, and its click commits the emoji at that position.
        RecyclerView.ViewHolder row = emojiList.getAdapter().createViewHolder(emojiList, 0);
        emojiList.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals("😂", kb.text());
        // Clears the field so the grid checks below start from empty text.
        kb.field.setText("");

        tapRow(grid, 0);
        assertEquals("😀", kb.text());
        // Each category tab swaps the grid's contents, so row 0 of the food tab commits a
        // different emoji, appended to the first.
        KeyboardHarness.click(kb.find(R.id.emojis_tab_food_drink));
        tapRow(grid, 0);
        assertEquals("😀🍎", kb.text());
        KeyboardHarness.click(kb.find(R.id.tab_artemoji));
        tapRow(grid, 0);
        // Art emoji commit a multi-line block, so only its ending is checked.
        assertTrue(kb.text().endsWith("🌸🌸🌸\n🌸💖🌸\n🌸🌸🌸"));
        KeyboardHarness.click(kb.find(R.id.emojis_tab_people));
        // With the people tab the grid has 7 columns.
        assertEquals(7, ((GridLayoutManager) ((RecyclerView) grid).getLayoutManager()).getSpanCount());

        kb.field.setText("");
        KeyboardHarness.click(kb.find(R.id.tab_kaomoji));
        RecyclerView categories = (RecyclerView) kb.find(R.id.kaomoji_bottombar_recylerview);
        // The kaomoji tab shows a category bar whose first title is HAPPY.
        assertEquals("HAPPY", ((TextView) categories.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        tapRow(grid, 0);
        assertEquals("(^_^)", kb.text());
        // Picking category 2 refills the grid, so its row 0 commits a different face after the
        // first.
        tapRow(categories, 2);
        tapRow(grid, 0);
        assertEquals("(^_^)(T_T)", kb.text());

        // abc shows the letter container again and hides the emoji one.
        KeyboardHarness.click(kb.find(R.id.tab_abc));
        assertEquals(View.VISIBLE, kb.find(R.id.container_keyboard).getVisibility());
        assertEquals(View.GONE, kb.find(R.id.container_emoji).getVisibility());

    }

    @Test
    public void menuPanelOpensScreensFlipsTogglesAndReturns() {
        KeyboardHarness kb = new KeyboardHarness();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        KeyboardHarness.click(kb.find(R.id.btn_menu));
        assertEquals(View.VISIBLE, kb.find(R.id.container_menu).getVisibility());

        // buttons and screens are parallel arrays: each click must start the screen at the same
        // index, read in order from the started-activity queue.
        int[] buttons = {R.id.btn_circle_theme, R.id.btn_circle_fonts, R.id.btn_circle_background, R.id.btn_circle_more};
        Class<?>[] screens = {UkEnglishThemeActivity.class, UkEnglishFontActivity.class, UkEnglishBackgroundActivity.class, UkEnglishHomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            KeyboardHarness.click(kb.find(buttons[i]));
            assertEquals(screens[i].getName(), app.getNextStartedActivity().getComponent().getClassName());
        }
        // Rate us starts a view intent for the store page built from the package name.
        KeyboardHarness.click(kb.find(R.id.btn_circle_rateus));
        assertEquals("https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                app.getNextStartedActivity().getDataString());

        // Each toggle click flips its static flag and relabels its text, so a second sound click
        // returns to On.
        KeyboardHarness.click(kb.find(R.id.btn_circle_sound));
        assertEquals("Sound(Off)", ((TextView) kb.find(R.id.tv_sound)).getText().toString());
        assertFalse(KeyboardUtil.isSoundOn);
        KeyboardHarness.click(kb.find(R.id.btn_circle_sound));
        assertEquals("Sound(On)", ((TextView) kb.find(R.id.tv_sound)).getText().toString());
        assertTrue(KeyboardUtil.isSoundOn);
        KeyboardHarness.click(kb.find(R.id.btn_circle_vibrate));
        assertEquals("Vibrate(Off)", ((TextView) kb.find(R.id.tv_vibrate)).getText().toString());
        assertFalse(KeyboardUtil.isVibrateOn);

        // The keyboard button shows the letter container and hides the menu.
        KeyboardHarness.click(kb.find(R.id.btn_keyboard));
        assertEquals(View.VISIBLE, kb.find(R.id.container_keyboard).getVisibility());
        assertEquals(View.GONE, kb.find(R.id.container_menu).getVisibility());
    }
}
