/*
 * Filters activities by class name and writes their events as debug lines.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.app.Activity;

import java.util.List;

import cn.norrovia.base.SdkLog;

/**
 * Reports the events of the tracked activities to the log. The reporter and the last flag are
 * not read.
 */
final class AdReporter {
    /**
     * Whether the activity is one of the targets, named by class name.
     */
    static boolean matches(Activity activity, List targets) {
        // Compares the full runtime class name, so a subclass or a simple name does not match. A
        // null list throws.
        return targets.contains(activity.getClass().getName());
    }

    static void report(AdReporter reporter, String event, boolean lifecycle, boolean flag, List data) {
        // Event "show" with lifecycle true and data [a] logs "show lifecycle [a]"; a null list
        // prints as null.
        SdkLog.debug(AdReporter.class.getSimpleName(), event + (lifecycle ? " lifecycle " : " ") + data);
    }
}
