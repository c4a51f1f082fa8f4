/*
 * Each test builds the object under test directly and asserts on its output: LatinKeyboard from an
 * XML layout, SoftKeyboard as a Robolectric service, KeyboardUtil's static word list, and the
 * RxHelper singleton. KeyboardUtil.currentLang is static and the row-height test changes it, so
 * englishAgain puts it back to 0 after every test.
 */
package com.lormelix.kpopboybandkeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;
import com.lormelix.kpopboybandkeyboard.keyboard.LatinKeyboard;
import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import rx.subscriptions.CompositeSubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on: key row heights, suggestion order and matching, and the Rx task
 * groups.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Resets the static language to 0, so the value 21 set below cannot change keyboards built by
     * later tests in the same process.
     */
    @After
    public void englishAgain() {
        KeyboardUtil.currentLang = 0;
    }

    /**
     * Collects the distinct key tops as a sorted set and asserts along the way that every key has
     * the same height; the set's size is the number of distinct rows.
     */
    private static TreeSet<Integer> rowTops(LatinKeyboard keyboard, int keyHeight) {
        TreeSet<Integer> tops = new TreeSet<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            assertEquals(keyHeight, key.height);
            tops.add(key.y);
        }
        return tops;
    }

    @Test
    public void rowsShareTheHeightInFourOrFiveForTheNamedLanguages() {
        Context context = RuntimeEnvironment.getApplication();

        // With a total of 800 and flag 0, rows get 800 / 4 = 200 each, with tops at 0, 200, 400
        // and 600.
        LatinKeyboard four = new LatinKeyboard(context, R.xml.eng_default_querty0, 800, 0);
        assertEquals(Arrays.asList(0, 200, 400, 600), new ArrayList<>(rowTops(four, 200)));
        assertEquals(800, four.getHeight());
        // setkeyBoardHeight is private, so it is called by reflection; 400 gives 400 / 4 = 100 per
        // row.
        ReflectionHelpers.callInstanceMethod(four, "setkeyBoardHeight", ReflectionHelpers.ClassParameter.from(int.class, 400));
        assertEquals(Arrays.asList(0, 100, 200, 300), new ArrayList<>(rowTops(four, 100)));
        // The two-argument constructor keeps the layout's own height, and the rows still divide it
        // evenly by four.
        LatinKeyboard asLaidOut = new LatinKeyboard(context, R.xml.eng_default_querty0);
        int keyHeight = asLaidOut.getHeight() / 4;
        assertEquals(Arrays.asList(0, keyHeight, 2 * keyHeight, 3 * keyHeight), new ArrayList<>(rowTops(asLaidOut, keyHeight)));

        // Under language 21 the same 800 is divided by five, giving 160-high keys with tops 0,
        // 160, 320 and 480.
        KeyboardUtil.currentLang = 21;
        LatinKeyboard five = new LatinKeyboard(context, R.xml.eng_default_querty0, 800, 0);
        assertEquals(Arrays.asList(0, 160, 320, 480), new ArrayList<>(rowTops(five, 160)));
        // With flag 1 the language-21 split is not used and keys are 200 high again; rowTops
        // asserts that height for every key.
        LatinKeyboard otherFlag = new LatinKeyboard(context, R.xml.eng_default_querty0, 800, 1);
        rowTops(otherFlag, 200);
    }

    @Test
    public void suggestionsOrderByLengthThenAlphabet() {
        SoftKeyboard ime = Robolectric.setupService(SoftKeyboard.class);
        List<String> words = new ArrayList<>(Arrays.asList("abd", "b", "abc", "ab"));

        // MyComparator is an inner class, so it needs the service instance; shorter words come
        // first and equal lengths fall back to alphabetical order, giving b, ab, abc, abd.
        Collections.sort(words, ime.new MyComparator());
        assertEquals(Arrays.asList("b", "ab", "abc", "abd"), words);
    }

    @Test
    public void suggestionsAreTheWordsStartingWithTheTypedOneInLowerCase() {
        // The list is a public static field, replaced here so the result depends only on these
        // four words.
        KeyboardUtil.mSuggestionWordList = new ArrayList<>(Arrays.asList("help", "hello", "shell", "he"));

        // Hel is lowercased before matching: help and hello start with hel, he is too short, and
        // shell only contains it; the list's order is kept.
        assertEquals(Arrays.asList("help", "hello"), KeyboardUtil.getSuggestion("Hel"));
        assertTrue(KeyboardUtil.getSuggestion("xyz").isEmpty());
    }

    @Test
    public void removingOneTaskGroupCancelsItAloneAndTheNextGetIsNew() {
        // Groups are keyed by TasksId, and a second get for the same id returns the same
        // CompositeSubscription.
        CompositeSubscription fonts = RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.fontTaskId);
        CompositeSubscription themes = RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.themeTaskId);
        assertSame(fonts, RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.fontTaskId));

        // Removing a group unsubscribes that group alone and drops it, so the next get builds a
        // new one.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.fontTaskId);
        assertTrue(fonts.isUnsubscribed());
        assertFalse(themes.isUnsubscribed());
        assertNotSame(fonts, RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.fontTaskId));
        // The theme group is removed as well, so the singleton holds no live group for later
        // tests.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.themeTaskId);
    }
}
