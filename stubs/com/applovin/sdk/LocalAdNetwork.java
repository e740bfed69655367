package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Part of the AppLovin MAX stand-in: the local, in-process ad network behind it. It fills a load
 * once the SDK is initialised and the device has a connected network.
 */
public final class LocalAdNetwork {
    public static final String NAME = "LocalAdNetwork";
    static Context context;

    private LocalAdNetwork() {
    }

    /**
     * Why a load can't be filled now, or null when it can.
     */
    public static String noFillReason() {
        if (context == null) {
            return "SDK not initialized";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? null : "no network";
    }
}
