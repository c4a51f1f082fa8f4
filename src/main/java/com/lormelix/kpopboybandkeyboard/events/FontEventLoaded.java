/*
 * Event carrying a Font list in a public, non-final field set from the constructor argument.
 */
package com.lormelix.kpopboybandkeyboard.events;

import com.lormelix.kpopboybandkeyboard.bean.Font;

import java.util.List;

public class FontEventLoaded {
    public List<Font> mFontList;

    public FontEventLoaded(List<Font> fontList) {
        this.mFontList = fontList;
    }
}
