/*
 * Static wrappers over Context and Activity calls: resolving drawables and the app name from
 * resources, fetching the vibrator and audio services, and showing a short toast.
 */
package com.lormelix.kpopboybandkeyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.lormelix.kpopboybandkeyboard.R;

/*
 * any utility for android app utils
 *
 */

public class AppUtil {


    public static Drawable getDrawable(Context context, int resId){
        return ContextCompat.getDrawable(context, resId);
    }

    public static void showToast(Activity activity, String message) {
        // The message also goes to the debug log under the tag Appodeal, so each toast can be
        // followed in logcat.
        Log.d("Appodeal",message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Casts the vibrator service and vibrates once for the given number of milliseconds.
     */
    public static void vibrate(Context context, int milliseconds){
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
    public static String getPackageName(Context context){
       return context.getPackageName();
    }

    public static String getAppName(Context context){
        // Reads the app_name string resource, so the result follows the device locale.
        return context.getResources().getString(R.string.app_name);
    }
}
