/*
 * Pairs a theme's display name with its store page URL, both set only in the constructor.
 */
package com.lormelix.kpopboybandkeyboard.bean;

public class Theme {
    private String name;
    private String playStoreUrl;

    public Theme(String name, String playStoreUrl) {
        this.name = name;
        this.playStoreUrl = playStoreUrl;
    }

    public String getName() {
        return name;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }
}
