/*
 * Event carrying a single boolean in a public, non-final field, set from the constructor argument.
 */
package com.lormelix.kpopboybandkeyboard.events;

public class KeyboardSettedEvent {
    public boolean mIsKeyboardSetted;

    public KeyboardSettedEvent(boolean mIsKeyboardSetted) {
        this.mIsKeyboardSetted = mIsKeyboardSetted;
    }
}
