/*
 * A lock and one index, both static, so all users share a single counter starting at 0.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of AssetLoader's hidden-string decoder. The strings stay hidden: this holds the fields only.
 */
final class DecodeState {
    static final Object lock = new Object();
    static int index;
}
