/*
 * Static counters and one shared lock; every field is shared by all users of the class.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of ActivityLifecycleTracker's hidden-string decoder. The strings stay hidden: the key
 * schedule and the round leave their input as it is.
 */
final class BlockCipher {
    static final Object lock = new Object();
    static int position;
    static int left;
    static int right;

    static void permuteKeys(int[] keys) {
    }

    /**
     * Returns its argument unchanged, e.g. round(7) is 7.
     */
    static int round(int value) {
        return value;
    }
}
