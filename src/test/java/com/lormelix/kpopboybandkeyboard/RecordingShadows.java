/*
 * Each nested shadow replaces one framework method with a counter increment; a test turns it on
 * with @Config(shadows = ...) and zeroes the public static count before the action it measures.
 */
package com.lormelix.kpopboybandkeyboard;

import android.media.AudioManager;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * Shadows that count the system calls Robolectric does not record: the input-method picker and
 * the key click sound.
 */
public class RecordingShadows {

    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        /**
         * Static, so the count outlives each test instance and the caller must reset it.
         */
        public static int shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown++;
        }
    }

    @Implements(AudioManager.class)
    public static class Sound extends ShadowAudioManager {
        public static int clicks;

        @Implementation
        protected void playSoundEffect(int effectType, float volume) {
            // Only key-click effects are counted; any other effect type is ignored.
            if (effectType == AudioManager.FX_KEY_CLICK) {
                clicks++;
            }
        }
    }
}
