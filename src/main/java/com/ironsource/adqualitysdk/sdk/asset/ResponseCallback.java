/*
 * Declares one callback that takes an asset's name and its value as text.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * Receives a downloaded asset, on the main thread.
 */
public interface ResponseCallback {
    void onResponse(String name, String value);
}
