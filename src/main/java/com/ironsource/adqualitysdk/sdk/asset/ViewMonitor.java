/*
 * Holds one shared listener list that callers add listeners to and remove them from.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners to tell of added and changed view roots.
 */
final class ViewMonitor {
    private static final ViewMonitor instance = new ViewMonitor();

    /**
     * A copy-on-write list, so adds and removes can happen while another thread is iterating over
     * it.
     */
    private final List<ViewLayoutListener> listeners = new CopyOnWriteArrayList<>();

    static ViewMonitor getInstance() {
        return instance;
    }

    void addListener(ViewLayoutListener listener) {
        listeners.add(listener);
    }

    void removeListener(ViewLayoutListener listener) {
        listeners.remove(listener);
    }
}
