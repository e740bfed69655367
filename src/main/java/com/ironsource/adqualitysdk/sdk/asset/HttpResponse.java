/*
 * Pairs a status code with the connection that still holds the body, so HttpClient can read it
 * later.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.net.HttpURLConnection;

/**
 * An open answer: its status and the connection its body is read from.
 */
final class HttpResponse {
    /**
     * Package-visible so HttpClient.readBody can read from it and then close it.
     */
    final HttpURLConnection connection;
    private final Status status;

    HttpResponse(HttpURLConnection connection, int code) {
        this.connection = connection;
        this.status = new Status(code);
    }

    Status getStatus() {
        return status;
    }

    static final class Status {
        private final int code;

        Status(int code) {
            this.code = code;
        }

        int getCode() {
            return code;
        }
    }
}
