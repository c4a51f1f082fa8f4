/*
 * Event carrying a single boolean in a public, non-final field, set from the constructor argument.
 */
package com.lormelix.kpopboybandkeyboard.events;

public class KeyboardEnabledEvent {
    public boolean mIsKeyboardEnabled;

    public KeyboardEnabledEvent(boolean isKeyboardEnabled) {
        this.mIsKeyboardEnabled = isKeyboardEnabled;
    }
}
