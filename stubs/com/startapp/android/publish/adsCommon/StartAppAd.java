/*
 * Stand-in for the StartApp ad SDK's StartAppAd, which no registry serves: it loads and shows no
 * ads. It only logs each call under the tag "StartAppAd", so the app's calls run and can be seen.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i(TAG, "showAd");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }
}
