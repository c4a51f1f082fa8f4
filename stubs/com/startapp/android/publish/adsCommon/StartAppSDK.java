/*
 * Stand-in for the StartApp ad SDK's StartAppSDK, which no registry serves: it starts no ad
 * service. It only logs the app id it is given under the tag "StartAppSDK".
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
