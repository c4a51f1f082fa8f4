/*
 * Holds a background picture as two int resource ids, a plain one and a blurred one, which
 * KpopBoybandBackgroundInteractor fills with R.drawable values.
 */
package com.lormelix.kpopboybandkeyboard.bean;

public class BackgroundImage {
    private int imageSource;
    private int imageSourceBlur;

    public BackgroundImage(int imageSource, int imageSourceBlur) {
        this.imageSource = imageSource;
        this.imageSourceBlur = imageSourceBlur;
    }

    /**
     * Leaves imageSourceBlur at the int default of 0, so getImageSourceBlur returns 0 until its
     * setter runs.
     */
    public BackgroundImage(int imageSource) {
        this.imageSource = imageSource;
    }

    public int getImageSourceBlur() {
        return imageSourceBlur;
    }

    public void setImageSourceBlur(int imageSourceBlur) {
        this.imageSourceBlur = imageSourceBlur;
    }

    public int getImageSource() {
        return imageSource;
    }

    public void setImageSource(int imageSource) {
        this.imageSource = imageSource;
    }
}
