/*
 * Event carrying a name string in a public, non-final field.
 */
package com.lormelix.kpopboybandkeyboard.events;

public class InterstitialLoadedEvent {
    public String mName;

    public InterstitialLoadedEvent(String name) {
        this.mName = name;
    }
}
