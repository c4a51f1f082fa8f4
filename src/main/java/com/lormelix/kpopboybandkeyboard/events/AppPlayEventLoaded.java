/*
 * Event carrying an AppPlay list in a public, non-final field set from the constructor argument.
 */
package com.lormelix.kpopboybandkeyboard.events;

import com.lormelix.kpopboybandkeyboard.bean.AppPlay;

import java.util.List;

public class AppPlayEventLoaded {
    public List<AppPlay> mAppPlayList;

    public AppPlayEventLoaded(List<AppPlay> listApp) {
        this.mAppPlayList = listApp;
    }
}
