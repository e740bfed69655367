/*
 * Plain static fields with setters, with no checks or locking, so the context must be set before
 * GoogleBillingHelper.init builds its client.
 */
package cn.norrovia.module.sdk;

import android.content.Context;

/**
 * The Google Play pay environment that ULGooglePlay sets up at its start: the app's context, which
 * GoogleBillingHelper uses for the billing client and its records, and the mode the module asks
 * for (ULGooglePlay sets -2; nothing reads it yet).
 */
public class GooglePayEnv {
    public static Context context;
    public static int mode;

    public static void setContext(Context context) {
        GooglePayEnv.context = context;
    }

    public static void setMode(int mode) {
        GooglePayEnv.mode = mode;
    }
}
