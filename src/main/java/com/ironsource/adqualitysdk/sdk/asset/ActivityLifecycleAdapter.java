/*
 * Declares none of the platform lifecycle methods itself, so a concrete subclass must still
 * implement those, while the two extra hooks are optional empty defaults.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.app.Activity;
import android.app.Application;

/**
 * Activity lifecycle callbacks, plus the two late steps of an activity: its state cleared and
 * its objects released. Both do nothing unless overridden.
 */
abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    public void onActivityCleared(Activity activity) {
    }

    public void onActivityReleased(Activity activity) {
    }
}
