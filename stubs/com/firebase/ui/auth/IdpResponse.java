package com.firebase.ui.auth;

import android.content.Intent;

/**
 * Stand-in for FirebaseUI's sign-in response: the result intent of the stand-in sign-in screen
 * carries it, with the error of a failed sign-in (null when it succeeded).
 */
public class IdpResponse {
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_ERROR_MESSAGE = "errorMessage";
    private final FirebaseUiException error;

    IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    /**
     * The response a result intent carries; null when there is no intent.
     */
    public static IdpResponse fromResultIntent(Intent data) {
        if (data == null) {
            return null;
        }
        if (!data.hasExtra(EXTRA_ERROR_CODE)) {
            return new IdpResponse(null);
        }
        return new IdpResponse(new FirebaseUiException(data.getIntExtra(EXTRA_ERROR_CODE, 0),
                data.getStringExtra(EXTRA_ERROR_MESSAGE)));
    }

    Intent toIntent() {
        Intent data = new Intent();
        if (error != null) {
            data.putExtra(EXTRA_ERROR_CODE, error.getErrorCode());
            data.putExtra(EXTRA_ERROR_MESSAGE, error.getMessage());
        }
        return data;
    }

    public FirebaseUiException getError() {
        return error;
    }
}
