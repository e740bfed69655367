/*
 * Declares two callbacks, each given a view root: one for roots that are added, one for roots that
 * change.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.view.View;

/**
 * Told by the ViewMonitor when a view root is added or changes.
 */
public interface ViewLayoutListener {
    void onViewAdded(View viewRoot);

    void onViewChanged(View viewRoot);
}
