/*
 * Maps menu choices to the screen that shows them. generateEnum turns a passed or stored string
 * into a MenuId, and generateFragment turns that MenuId into a new fragment instance. Both fall
 * back to the home screen, so null or unknown input still yields a usable result.
 */
package com.lormelix.kpopboybandkeyboard.utils;

import android.support.v4.app.Fragment;

import com.lormelix.kpopboybandkeyboard.ui.fragments.FontFragment;
import com.lormelix.kpopboybandkeyboard.ui.fragments.HomeFragment;
import com.lormelix.kpopboybandkeyboard.ui.fragments.KeypadFragment;

public class FragmentUtil {

    public enum MenuId {
        THEME, LANG,HOME,FONT,KEYPAD;
    }

    public static Fragment generateFragment(MenuId menuId) {
        if (menuId == null)
            return new HomeFragment();
        switch (menuId) {
            // THEME shares the home fragment, and LANG has no case of its own, so it reaches
            // default and also gets HomeFragment.
            case THEME:
            case HOME:
                return new HomeFragment();
            case KEYPAD:
                return new KeypadFragment();
            case FONT:
                return new FontFragment();
            default:
                return new HomeFragment();

        }
    }
    public static MenuId generateEnum(String value) {
        if (value == null) {
            return MenuId.HOME;
        }
        // Matching is exact and case-sensitive: "home" or "LANG" fall through to default and give
        // HOME.
        switch (value) {
            case "THEME":
                return MenuId.THEME;
            case "HOME":
                return MenuId.HOME;
            case "KEYPAD":
                return MenuId.KEYPAD;
            case "FONT":
                return MenuId.FONT;
            default:
                return MenuId.HOME;
        }
    }

}
