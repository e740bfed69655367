/*
 * Has one method, so a lambda can implement it.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * Told once the SDK is ready.
 */
public interface InitCallback {
    void onInit();
}
