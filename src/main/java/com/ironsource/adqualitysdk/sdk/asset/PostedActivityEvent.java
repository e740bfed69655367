/*
 * When run, passes one stored event to AdReporter.report with both flags false and the stored
 * activity wrapped in a one-element list.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.app.Activity;

import java.util.Collections;

/**
 * An activity event reported again from the main thread, as a later (not lifecycle) report.
 */
final class PostedActivityEvent implements Runnable {
    private final ActivityEventListener listener;
    private final String event;
    private final Activity activity;

    PostedActivityEvent(ActivityEventListener listener, String event, Activity activity) {
        this.listener = listener;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The reporter is read through the listener when run executes, not when the event is
        // built, so it is whichever reporter the listener holds at that moment.
        AdReporter.report(listener.reporter, event, false, false, Collections.singletonList(activity));
    }
}
