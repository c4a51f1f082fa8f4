/*
 * Mutable holder pairing an emoji's unicode string with an int drawable id; either field can be
 * changed later through its setter.
 */
package com.lormelix.kpopboybandkeyboard.bean;

public class Emoji {
    private String unicode;
    private int imageDrawable;

    /**
     * Leaves unicode null and imageDrawable 0 until the setters are called.
     */
    public Emoji() {
    }

    public Emoji(String unicode) {
        this.unicode = unicode;
        this.imageDrawable = imageDrawable;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }
}
