/*
 * Declares a shared final lock and two static ints that every user shares as a single copy.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of WebViewTracker.TrackerConfig's other hidden-string decoder. The strings stay hidden:
 * this holds the fields only.
 */
final class XorDecoder {
    static final Object lock = new Object();
    static int seed;
    static int index;
}
