/*
 * Static counters and a shared monitor; mix(7) gives 7, and reverseKeys leaves its array as it is.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of WebViewTracker's hidden-string decoder. The strings stay hidden: the key schedule and
 * the mix leave their input as it is.
 */
final class BlockDecoder {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static void reverseKeys(int[] keys) {
    }

    static int mix(int value) {
        return value;
    }
}
