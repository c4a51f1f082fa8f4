/*
 * Reads and writes typed values in the app's default SharedPreferences, which each method opens
 * afresh through getSharedPreferences. Getters return the caller's default when a key is absent.
 * Setters write one value, commit synchronously and return whether it persisted. A few helpers fix
 * the key for the ad counters and the custom theme background. isFirstTime builds a one-shot flag
 * on top of getBoolean and putBoolean.
 */
package com.lormelix.kpopboybandkeyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lormelix.kpopboybandkeyboard.R;

/**
 * Easy Preference Utility Functions
 */
public class PreferencesUtil {

    public static final String PREF_NAME = "keybord";
    /**
     * Public keys that callers pass to the generic getters and setters below.
     */
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATE_ON = "vibrate_on";
    public static final String THEMES_ID = "themesid";
    public static final String RATE_IT = "rate_it";
    public static final String CUSTOM_FONT = "customfont";
    public static final String CUSTOM_KEYPAD = "customkeypad";
    public static final String CHARTBOOST_ADS = "charboost_ads";
    private static final String BITMAP = "bitmap";
    private static final String CUSTOME_THEMES_BACKGROUND_FROME_GALLERY = "customethemesbackgroundfromegallery";
    private static final String CUSTOME_THEMES_BACKGROUND = "customethemesbackground";
    private static final String CUSTOME_THEMES_KEY_BACKGROUND = "customethemeskaybackground";
    private static final String CUSTOME_THEMES_KEY_FONT_COLOR = "customethemeskeyfontcolor";



    /**
     * Always the package's default preferences file, so values are shared with any code reading
     * PreferenceManager defaults.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns true only the first time it is asked about a given key and records that: on a fresh
     * install the key is absent, so getBoolean yields false, the flag is stored as true and true
     * is returned. Every later call reads true and returns false until remove clears the key.
     */
    public static Boolean isFirstTime(Context context, String KEY) {
        // Logs the stored flag before the check; the same read is repeated on the next line.
        Log.d(PreferencesUtil.class.getSimpleName(), getBoolean(context, KEY, false)+"");
        if (getBoolean(context, KEY, false)) {
            return false;
        } else {
            putBoolean(context, KEY, true);
            return true;
        }

    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        // Returns defaultValue when the key is absent; a value stored under the key with another
        // type makes SharedPreferences throw ClassCastException.
        return sharedPref.getBoolean(key, defaultValue);
    }


    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.getInt(key, defaultValue);
    }



    /**
     * Writes synchronously with commit and returns whether the write reached disk.
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        return editor.commit();
    }


    /**
     * Same synchronous commit as putInt; value is unboxed, so passing null throws
     * NullPointerException.
     */
    public static boolean putBoolean(Context context, String KEY, Boolean value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(KEY, value);
        return editor.commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.getString(key, defaultValue);
    }

    /**
     * The editor treats a null value like remove, so the key is deleted rather than stored empty.
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean remove(Context context, String key) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(key);
        // Returns true even when the key was never present, as long as the commit succeeds.
        return editor.commit();
    }


    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is absent and the stored long otherwise. With a literal default
     * such as 5L Java picks the primitive overload above; passing null or a Long variable selects
     * this one.
     */
    public static Long getLong(Context context, String key, Long defaultValue) {
        if (getSharedPreferences(context).contains(key))
            return getSharedPreferences(context).getLong(key, 0);
        else
            return null;
    }


    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key, value);
        return editor.commit();
    }



    /**
     * Writes an int under the caller-supplied key, exactly as putInt does.
     */
    public static boolean setTheme(Context context, String filed, int value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(filed, value);
        return editor.commit();
    }



    /**
     * Counter kept under the literal key count_ads, read as 0 until setCountAds has stored a
     * value.
     */
    public static int getCountAds(Context context) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.getInt("count_ads", 0);
    }

    public static boolean setCountAds(Context context, int value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("count_ads", value);
        return editor.commit();
    }


    /**
     * Read under CHARTBOOST_ADS; 0 until putChartboostAds has run.
     */
    public static int getChartboostAds(Context context) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.getInt(CHARTBOOST_ADS, 0);
    }

    public static boolean putChartboostAds(Context context, int value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(CHARTBOOST_ADS, value);
        return editor.commit();
    }







    public static boolean putBackground(Context context, int value) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(CUSTOME_THEMES_BACKGROUND, value);
        return editor.commit();
    }

    /**
     * Falls back to the kpop_boyband_1 drawable resource id, so callers get a resource id even
     * before putBackground has stored one.
     */
    public static int getBackground(Context context) {
        SharedPreferences sharedPref = getSharedPreferences(context);
        return sharedPref.getInt(CUSTOME_THEMES_BACKGROUND, R.drawable.kpop_boyband_1);
    }




}
