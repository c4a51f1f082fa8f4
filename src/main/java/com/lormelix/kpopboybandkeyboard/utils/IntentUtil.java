/*
 * Static helpers that start other apps' screens through implicit intents.
 */
package com.lormelix.kpopboybandkeyboard.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {

    /**
     * Opens this package's store page. NEW_TASK lets the keyboard start it from the application
     * context.
     */
    public static void rateApp(Context context) {
        // The store URL ends with this app's package name, taken from the given context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser, titled "Share", asks the user to pick a target each time.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
