/*
 * Queues a Runnable on the main looper; it is never run inline, even when called from the main
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
final class MainThread {
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
