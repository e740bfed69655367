/*
 * Static index and offset under a shared lock; prepare returns the very array it is given and
 * ignores key and seed.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of WebViewTracker.TrackerConfig's hidden-string decoder. The strings stay hidden: prepare
 * gives back its input.
 */
final class LongKeyDecoder {
    static final Object lock = new Object();
    static int index;
    static int offset;

    static char[] prepare(long key, char[] data, int seed) {
        return data;
    }
}
