/*
 * Checks that BackCallbackChecks and BackCallbackCasts agree on three inputs: a real
 * OnBackInvokedCallback passes the check and comes back from the cast as the same object; any
 * other object fails the check and makes the cast throw ClassCastException; null fails the check
 * but the cast returns null.
 */
package app.backcallback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;

import org.junit.Test;

public class BackCallbackTest {
    @Test
    public void aRealCallbackPassesAnotherObjectFailsAndNullPassesThrough() {
        OnBackInvokedCallback callback = () -> { };
        assertTrue(BackCallbackChecks.isBackCallback(callback));
        assertSame(callback, BackCallbackCasts.asBackCallback(callback));

        assertFalse(BackCallbackChecks.isBackCallback("back"));
        assertThrows(ClassCastException.class, () -> BackCallbackCasts.asBackCallback("back"));

        assertFalse(BackCallbackChecks.isBackCallback(null));
        // The cast and the check part ways on null: the check says false, yet the cast hands null
        // back instead of throwing.
        assertNull(BackCallbackCasts.asBackCallback(null));
    }
}
