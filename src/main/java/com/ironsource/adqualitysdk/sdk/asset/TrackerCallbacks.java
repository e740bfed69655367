package com.ironsource.adqualitysdk.sdk.asset;

/**
 * What a tracker calls back with about its views.
 */
public interface TrackerCallbacks {
}
