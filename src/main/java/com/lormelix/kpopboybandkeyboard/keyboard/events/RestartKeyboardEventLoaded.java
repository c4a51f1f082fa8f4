/*
 * Has no fields, so only its type tells subscribers anything.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.events;

public class RestartKeyboardEventLoaded {
    public RestartKeyboardEventLoaded(){
    }
}
