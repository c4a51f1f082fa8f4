/*
 * Pairs a keypad Theme constant with an int preview drawable id; KeypadInteractor builds one of
 * these for each Theme constant.
 */
package com.lormelix.kpopboybandkeyboard.bean;

public class Keypad {
    private Theme keypadTheme;
    private int keypadPreview;

    public Keypad(Theme keypadTheme, int keypadPreview) {
        this.keypadTheme = keypadTheme;
        this.keypadPreview = keypadPreview;
    }

    public int getKeypadPreview() {
        return keypadPreview;
    }

    public void setKeypadPreview(int keypadPreview) {
        this.keypadPreview = keypadPreview;
    }

    public Theme getKeypadTheme() {
        return keypadTheme;
    }

    public void setKeypadTheme(Theme keypadTheme) {
        this.keypadTheme = keypadTheme;
    }

    /**
     * KeypadInteractor looks up each preview by ordinal in its eleven-entry PREVIEWS array, so
     * adding, removing or reordering constants here must be matched there.
     */
    public enum Theme {
        KEYPAD_THEME1,
        KEYPAD_THEME2,
        KEYPAD_THEME3,
        KEYPAD_THEME4,
        KEYPAD_THEME5,
        KEYPAD_THEME6,
        KEYPAD_THEME7,
        KEYPAD_THEME8,
        KEYPAD_THEME9,
        KEYPAD_THEME10,
        KEYPAD_THEME11
    }
}
