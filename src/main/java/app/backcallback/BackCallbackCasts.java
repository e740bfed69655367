/*
 * Casts an untyped callback to the platform's back-navigation callback type.
 */
package app.backcallback;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCasts {
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
