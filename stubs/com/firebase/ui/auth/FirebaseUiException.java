package com.firebase.ui.auth;

/**
 * Stand-in for FirebaseUI's sign-in error: a code and a message.
 */
public class FirebaseUiException extends Exception {
    private final int errorCode;

    FirebaseUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
