package com.ironsource.adqualitysdk.sdk.asset;

/**
 * The tracker callbacks of WebViewTracker.
 */
final class TrackerHelper implements TrackerCallbacks {
}
