/*
 * Package-private listener pair; each call gets the Activity the event concerns.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.app.Activity;

/**
 * Told when an activity's event begins and when it ends.
 */
interface ActivityEventCallback {
    void onActivityEvent(Activity activity);

    void onActivityEnded(Activity activity);
}
