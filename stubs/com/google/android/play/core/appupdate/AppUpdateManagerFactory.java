package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core's AppUpdateManagerFactory.
 */
public class AppUpdateManagerFactory {
    /**
     * Each call builds a local manager; nothing reaches Google Play.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
