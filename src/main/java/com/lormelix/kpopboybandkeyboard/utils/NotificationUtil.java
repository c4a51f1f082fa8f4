package com.lormelix.kpopboybandkeyboard.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishHomeActivity;

/**
 * NotificationUtil
 * Static helpers for the keyboard's notifications.
 */
public class NotificationUtil {
    /**
     * Builds the "set input method" notification; tapping opens the home activity with
     * fromNotifClick set to true so it can tell how it was started.
     */
    public static void sendNotYetSetInputNotification(Context context) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.sym_keyboard_language_switch);
        Intent resultIntent = new Intent(context, UkEnglishHomeActivity.class);
        resultIntent.putExtra("fromNotifClick", true);
        // Request code 0 and flags 0 mean a later call reuses an existing matching PendingIntent
        // with its first extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                0
        );
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.sym_keyboard_language_switch));
        mBuilder.setContentTitle("Set input method");
        mBuilder.setContentText("you did not set input method of this keyboard1");
        mBuilder.setSubText("Tap to set it now.");
        // Auto cancel removes the notification once the user taps it.
        mBuilder.setAutoCancel(true);

        // Vibrates for 600 ms each time this runs; getSystemService may return null on devices
        // with no vibrator service.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(600);
    }

    /**
     * Cancelling an id that was never posted does nothing.
     */
    public static void cancelNotification(Context context, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(ns);
        mNotificationManager.cancel(notifyId);
    }
}
