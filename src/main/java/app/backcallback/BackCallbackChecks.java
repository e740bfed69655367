/*
 * Tests whether an object is a platform back-navigation callback before it is cast.
 */
package app.backcallback;

import android.window.OnBackInvokedCallback;

public final class BackCallbackChecks {
    public static boolean isBackCallback(Object callback) {
        return callback instanceof OnBackInvokedCallback;
    }
}
