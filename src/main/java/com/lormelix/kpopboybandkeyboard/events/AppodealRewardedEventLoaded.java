/*
 * Event carrying one name string in a public final field, fixed at construction.
 */
package com.lormelix.kpopboybandkeyboard.events;

public class AppodealRewardedEventLoaded {
    public final String mName;

    public AppodealRewardedEventLoaded(String name) {
        this.mName = name;
    }
}
