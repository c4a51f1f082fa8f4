package com.lormelix.kpopboybandkeyboard.bean;

public class KaomojiType {
    private TYPE type;

    public KaomojiType(TYPE type) {
        this.type = type;
    }

    public TYPE getType() {
        return type;
    }

    /**
     * Kaomoji categories, in the order the category strip shows them.
     */
    public enum TYPE {
        HAPPY,
        LOVE,
        SAD,
        ANGRY
    }
}
