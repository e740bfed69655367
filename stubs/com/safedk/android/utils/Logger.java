package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's logger: the call traces that the SDK writes before starting activities.
 */
public class Logger {
    public static final String TAG = "SafeDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
