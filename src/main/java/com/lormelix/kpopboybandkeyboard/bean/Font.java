package com.lormelix.kpopboybandkeyboard.bean;

public class Font {
    private String name;
    private String source;

    /**
     * source is the asset path of the font file, or "default" for the system font.
     */
    public Font(String name, String source) {
        this.name = name;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }
}
