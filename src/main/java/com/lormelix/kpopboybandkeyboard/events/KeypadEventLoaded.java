/*
 * Event that KeypadInteractor.getData posts on EventBus, carrying its list of one Keypad per
 * theme.
 */
package com.lormelix.kpopboybandkeyboard.events;

import com.lormelix.kpopboybandkeyboard.bean.Keypad;

import java.util.List;

public class KeypadEventLoaded {
    public List<Keypad> mKeypadList;

    public KeypadEventLoaded(List<Keypad> keypadList) {
        this.mKeypadList = keypadList;
    }
}
