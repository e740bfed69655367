/*
 * All fields are static, so every user shares a single copy; lock is a final object that callers
 * can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of the hidden-string decoder of ActivityEventListener and ActivityLifecycleTracker. The
 * strings stay hidden: this holds the fields only.
 */
final class StringDecoderState {
    static final Object lock = new Object();
    static int index;
    static int key;
    static char current;
    static char previous;
    static int count;
}
