package com.lormelix.kpopboybandkeyboard;

import android.app.Application;
import android.content.Context;

/**
 * Application named in the manifest; keeps the application context for classes that have none.
 */
public class App extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
