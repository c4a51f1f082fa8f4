/*
 * Holds an entry's title and image link, which are read through getters only.
 */
package com.lormelix.kpopboybandkeyboard.bean;

public class AppPlay {
    private String title;
    private String imageLink;

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }
}
