package com.lormelix.kpopboybandkeyboard.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.HintAdapter;

import java.util.ArrayList;

/**
 * State the keyboard's classes share: the layout family and language, heights, the sound and
 * vibrate flags, the key preview popup, the suggestion words, and the key and background
 * drawables.
 */
public class KeyboardUtil {

    public enum CURRENT_LAYOUT {
        DEFAULT, NUMERIC, SYMBOL, EMOJI
    }

    /**
     * Index into the layout arrays of SoftKeyboard; 0 is English, the only language they hold.
     */
    public static int currentLang = 0;
    /**
     * Layout family: 0 default, 1 3key, 2 gap, 3 right, 4 left.
     */
    public static int flg_lang_change = 0;
    /**
     * A stored keyboard height in pixels, or -1 for the default share of the screen.
     */
    public static int mDynamicKeyboardHeight = -1;
    public static int mDynamicKeyboardHeightLandScape = -1;
    public static int mCheckheight;

    public static boolean isSoundOn = true;
    public static boolean isVibrateOn = true;

    public static int selectedThemeNo = 0;
    public static String[] previewTextColor = {"#111111"};
    public static String[] tmppreviewTextColor = {"#111111"};
    public static PopupWindow popup;
    public static TextView previewText;

    public static String tempTemplateItem;
    public static ArrayList<String> mSuggestionWordList = new ArrayList<>();

    /**
     * Reads the sound and vibrate settings, with the same default the menu panel uses.
     */
    public static void setStaticVariables(Context context) {
        isSoundOn = PreferencesUtil.getBoolean(context, PreferencesUtil.SOUND_ON, true);
        isVibrateOn = PreferencesUtil.getBoolean(context, PreferencesUtil.VIBRATE_ON, true);
    }

    public static Drawable getShiftOffDrawable() {
        return AppUtil.getDrawable(App.getContext(), R.drawable.sym_keyboard_shift);
    }

    public static Drawable getShiftOnDrawable() {
        return AppUtil.getDrawable(App.getContext(), R.drawable.sym_keyboard_shift_on);
    }

    public static Drawable getSpaceDrawable() {
        return AppUtil.getDrawable(App.getContext(), R.drawable.sym_keyboard_space);
    }

    public static Drawable getEnterDrawable() {
        return AppUtil.getDrawable(App.getContext(), R.drawable.sym_keyboard_return);
    }

    public static Drawable getDeleteDrawable() {
        return AppUtil.getDrawable(App.getContext(), R.drawable.sym_keyboard_delete);
    }

    public static Drawable getBackgroundKeyboard() {
        return AppUtil.getDrawable(App.getContext(), PreferencesUtil.getBackground(App.getContext()));
    }

    public static boolean isEnglishCharacter() {
        return currentLang == 0;
    }

    /**
     * The suggestion words that start with the typed word, matched in lower case as the words are
     * stored.
     */
    public static ArrayList<String> getSuggestion(String word) {
        String prefix = word.toLowerCase();
        ArrayList<String> result = new ArrayList<>();
        for (String suggestion : new ArrayList<>(mSuggestionWordList)) {
            if (suggestion.startsWith(prefix)) {
                result.add(suggestion);
            }
        }
        return result;
    }

    public static HintAdapter setSuggestionAdapter(Context context, ArrayList<String> list, int themeNo, int width) {
        return new HintAdapter(context, list, themeNo, width);
    }

    public static void showInputMethodPicker(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
