/*
 * Issues a GET with the shared timeouts in two steps: fetch sends the request and returns the
 * status plus the open connection, and readBody reads the text and then closes it.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain GET requests over HttpURLConnection, answered on the calling thread.
 */
final class HttpClient {
    static HttpResponse fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(cn.norrovia.utils.HttpUtil.TIMEOUT_MS);
        connection.setReadTimeout(cn.norrovia.utils.HttpUtil.TIMEOUT_MS);
        // getResponseCode sends the request and blocks until the status arrives; the connection
        // stays open until readBody is called.
        return new HttpResponse(connection, connection.getResponseCode());
    }

    static String readBody(HttpResponse response) throws IOException {
        // For a 4xx or 5xx status, getInputStream throws IOException, but the finally still
        // disconnects.
        try (InputStream in = response.connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            response.connection.disconnect();
        }
    }
}
