/*
 * Declares the emoji categories as an enum of eight constants, PEOPLE through ARTEMOJI.
 */
package com.lormelix.kpopboybandkeyboard.utils;

public class EmojiUtil {

    public enum EMOJI {
        PEOPLE,
        ANIMAL_NATURE,
        FOOD_DRINK,
        ACTIVITY,
        TRAVEL_PLACES,
        OBJECTS,
        SYMBOLS,
        ARTEMOJI
    }

}
