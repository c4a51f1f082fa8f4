package com.lormelix.kpopboybandkeyboard.bean;

public class AppPlay {
    private String title;
    private String imageLink;

    public AppPlay(String title, String imageLink) {
        this.title = title;
        this.imageLink = imageLink;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }
}
