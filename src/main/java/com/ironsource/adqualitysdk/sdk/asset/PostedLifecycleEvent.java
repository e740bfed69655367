/*
 * Stores a tracker, an event name and its data, and when run hands all three unchanged to
 * ActivityLifecycleTracker.redispatch.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.util.List;

/**
 * A lifecycle event that the tracker reports again from the main thread.
 */
final class PostedLifecycleEvent implements Runnable {
    private final ActivityLifecycleTracker tracker;
    private final String event;
    /**
     * A raw List, passed on as given; nothing here reads it or copies it.
     */
    private final List data;

    PostedLifecycleEvent(ActivityLifecycleTracker tracker, String event, List data) {
        this.tracker = tracker;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        ActivityLifecycleTracker.redispatch(tracker, event, data);
    }
}
