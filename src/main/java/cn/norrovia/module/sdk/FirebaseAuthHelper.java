/*
 * All state is static. signInInProgress keeps a second sign-in screen from opening, and
 * pendingCallback holds the one caller waiting on it. The result methods take the callback and
 * clear the field before calling it. Each waiting caller is answered once, and a late or repeated
 * result finds nothing to answer.
 */
package cn.norrovia.module.sdk;

import android.app.Activity;
import android.content.Intent;

import cn.norrovia.base.ULLogger;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * Firebase sign-in for ULFirebase. login answers at once when a user is signed in; otherwise it
 * opens ULFirebaseUiActivity, which ends the sign-in with onSignInSuccess or onSignInFailed.
 */
public class FirebaseAuthHelper {
    public static final String TAG = "FirebaseAuthHelper";

    public interface Callback {
        void success();

        void fail(String error);
    }

    /**
     * True from opening the sign-in screen until its result; ULFirebaseUiActivity clears it.
     */
    public static boolean signInInProgress;
    public static Callback pendingCallback;

    public static FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    public static void login(Activity activity, Callback callback) {
        // A signed-in user is answered at once, without touching the flag or the pending callback.
        if (getCurrentUser() != null) {
            callback.success();
            return;
        }
        // One sign-in screen at a time: a request while it is open fails.
        if (signInInProgress) {
            ULLogger.warn(TAG, "login: sign-in in progress");
            callback.fail("sign-in in progress");
            return;
        }
        signInInProgress = true;
        // Stored before the screen starts so that its result can find the caller.
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, ULFirebaseUiActivity.class));
    }

    public static void onSignInSuccess() {
        // A second success or failure after this one gets null and answers no one.
        Callback callback = takeCallback();
        if (callback != null) {
            callback.success();
        }
    }

    public static void onSignInFailed(String error) {
        Callback callback = takeCallback();
        if (callback != null) {
            callback.fail(error);
        }
    }

    private static Callback takeCallback() {
        Callback callback = pendingCallback;
        pendingCallback = null;
        return callback;
    }
}
