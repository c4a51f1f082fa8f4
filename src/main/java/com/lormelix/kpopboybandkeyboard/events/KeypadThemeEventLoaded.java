/*
 * Event carrying a Keypad list; the constructor always replaces the empty ArrayList initializer
 * with its argument, so a null argument leaves the field null.
 */
package com.lormelix.kpopboybandkeyboard.events;

import com.lormelix.kpopboybandkeyboard.bean.Keypad;

import java.util.ArrayList;
import java.util.List;

public class KeypadThemeEventLoaded {
    public List<Keypad> keypadList = new ArrayList<>();

    public KeypadThemeEventLoaded(List<Keypad> keypadList) {
        this.keypadList = keypadList;
    }
}
