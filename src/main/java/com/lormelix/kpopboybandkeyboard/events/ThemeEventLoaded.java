/*
 * Event carrying a Theme list in a public, non-final field set from the constructor argument.
 */
package com.lormelix.kpopboybandkeyboard.events;

import com.lormelix.kpopboybandkeyboard.bean.Theme;

import java.util.List;

public class ThemeEventLoaded {
    public List<Theme> mThemeList;

    public ThemeEventLoaded(List<Theme> themeList) {
        this.mThemeList = themeList;
    }
}
