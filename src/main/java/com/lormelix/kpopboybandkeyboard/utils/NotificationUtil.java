/*
 * Builds and posts the notification that asks the user to set this keyboard as the input method,
 * and cancels notifications by id. Posting fills a compat builder, attaches a channel on Android 8
 * and later before notify, and then vibrates. Calling cancelNotification with NOT_YET_SET_INPUT_ID
 * removes that same notification.
 */
package com.lormelix.kpopboybandkeyboard.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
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
     * Id shared by posting and cancelling; posting again under it replaces the shown notification
     * instead of adding a second one.
     */
    public static final int NOT_YET_SET_INPUT_ID = 1;
    private static final String CHANNEL_ID = "set_input_method";

    /**
     * Posts the "set input method" notification under NOT_YET_SET_INPUT_ID; tapping opens the home
     * activity with fromNotifClick set to true so it can tell how it was started.
     */
    public static void sendNotYetSetInputNotification(Context context) {
        // The builder is created without a channel; on Android 8 and later the channel is attached
        // further down with setChannelId.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.sym_keyboard_language_switch);
        Intent resultIntent = new Intent(context, UkEnglishHomeActivity.class);
        resultIntent.putExtra("fromNotifClick", true);
        // Request code 0 and no flags: a pending intent matching this activity intent and code is
        // returned as it already exists, so its first extras are kept.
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
        // The notification is removed once the user taps it.
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the single channel, so repeating
            // this on every post is harmless.
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Set input method", NotificationManager.IMPORTANCE_DEFAULT));
            mBuilder.setChannelId(CHANNEL_ID);
        }
        mNotificationManager.notify(NOT_YET_SET_INPUT_ID, mBuilder.build());

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates the device for 600 milliseconds right after the notification is posted.
        v.vibrate(600);
    }

    public static void cancelNotification(Context context, int notifyId) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling an id that is not currently shown has no effect.
        mNotificationManager.cancel(notifyId);
    }
}
