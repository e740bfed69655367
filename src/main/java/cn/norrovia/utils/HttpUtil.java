/*
 * Performs JSON-over-HTTP calls for the SDK without blocking the caller. send starts a fresh
 * thread for each request. On it, fetch sets timeouts, method, headers and an optional body, then
 * returns the UTF-8 text of a 2xx answer, which send parses with JsonValue.readFrom. The parsed
 * value, or the text of any Exception thrown on the way, is posted through a main-looper Handler,
 * so listener code runs on the UI thread.
 */
package cn.norrovia.utils;

import android.os.Handler;
import android.os.Looper;

import com.eclipsesource.json.JsonValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The SDK's HTTP client over HttpURLConnection. A request runs on its own thread; its answer,
 * parsed as JSON, or its error reaches the listener on the main thread. ULHttp is the same client.
 */
public class HttpUtil {
    /**
     * Used as both the connect and the read timeout, here and by the asset HttpClient. The read
     * limit applies to each wait for data, not to the whole body.
     */
    public static final int TIMEOUT_MS = 15000;

    public enum Method {
        GET, POST
    }

    public static class Request {
        public final String url;
        public final Map<String, String> headers;
        public final byte[] body;
        public final Method method;

        public Request(String url) {
            this(url, null, null, Method.GET);
        }

        /**
         * headers and body may be null. The map is stored by reference, so changing it before the
         * worker thread runs fetch changes what is sent.
         */
        public Request(String url, Map<String, String> headers, byte[] body, Method method) {
            this.url = url;
            this.headers = headers;
            this.body = body;
            this.method = method;
        }
    }

    public interface Response {
        interface Listener {
            void onResult(JsonValue jsonValue);

            void onError(String msg);
        }
    }

    public static void send(final Request request, final Response.Listener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Parsing sits inside the try, so a 2xx answer with a non-JSON or empty body, such
                // as a 204, reaches onError rather than onResult.
                final JsonValue value = JsonValue.readFrom(fetch(request));
                main.post(() -> listener.onResult(value));
            } catch (Exception e) {
                // The text is taken on the worker thread, e.g. "java.io.IOException: HTTP 404
                // <url>" for a failed status. Only Exception is caught, so an Error ends the
                // thread with no callback.
                final String msg = e.toString();
                main.post(() -> listener.onError(msg));
            }
        }).start();
    }

    private static String fetch(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.method.name());
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Only a non-null body turns on output and writes it. Closing the stream here finishes
            // the request body before the status is read.
            if (request.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            // Integer division keeps 200 to 299 as success: 204 / 100 is 2, while 304 / 100 is 3
            // and throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which stops the loop. Bytes are
                // gathered before decoding, so a multi-byte UTF-8 character split across two reads
                // stays whole.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on every throw, so a failed status or write still releases the
            // connection.
            connection.disconnect();
        }
    }
}
