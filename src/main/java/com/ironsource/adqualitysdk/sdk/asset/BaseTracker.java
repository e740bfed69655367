/*
 * Base for trackers that also act as their own view scanner; subclasses supply the callbacks and a
 * scanner.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * A tracker of views: it holds its settings and the views registered under their ids.
 */
public abstract class BaseTracker implements ViewScanner<WebView, View> {
    private BaseConfig config;
    /**
     * Keyed by id: registering a second view under the same id replaces the first, and the map
     * holds strong references to the views.
     */
    private final Map<String, View> views = new HashMap<>();

    protected BaseTracker(BaseConfig config) {
        this.config = config;
    }

    public abstract TrackerCallbacks createCallbacks();

    public abstract ViewScanner<WebView, View> getScanner();

    protected void applyConfig(BaseConfig config) {
        this.config = config;
    }

    protected void registerView(View view, String id) {
        views.put(id, view);
    }
}
