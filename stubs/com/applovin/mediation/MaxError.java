package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's load or display error.
 */
public class MaxError {
    private final int code;
    private final String message;

    /**
     * No getCode or getMessage, unlike MAX.
     */
    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
