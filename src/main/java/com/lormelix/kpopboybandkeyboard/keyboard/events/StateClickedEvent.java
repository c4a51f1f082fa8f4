/*
 * Carries the keyboard STATE picked in a menu, as AppMenuView posts KEYBOARD.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.events;

import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;

public class StateClickedEvent {
    public SoftKeyboard.STATE mState;
    public StateClickedEvent(SoftKeyboard.STATE mState){
        this.mState = mState;
    }
}
