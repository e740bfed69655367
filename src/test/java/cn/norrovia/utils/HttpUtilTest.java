/*
 * Runs HttpUtil and ULHttp against a local JDK HttpServer and checks that a request's answer or
 * its failure reaches the listener on the main looper. Each test starts a fresh server on a free
 * port and sends one request. It then polls, idling the Robolectric main looper, until the shared
 * listener records a result prefixed with whether it ran on the main thread.
 */
package cn.norrovia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eclipsesource.json.JsonValue;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import collection.MapBuilder;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    private String base;
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port. base is read back from the bound address below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the method, the Content-Type header and the body as a JSON object, so the test
        // sees exactly what the client sent.
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String answer = "{\"method\":\"" + exchange.getRequestMethod() + "\",\"type\":\""
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\",\"body\":\""
                    + new String(body, StandardCharsets.UTF_8) + "\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.createContext("/fail", exchange -> {
            // A length of -1 sends the 500 status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * One listener serves both tests. Each entry starts with true or false for whether the
     * callback ran on the main looper.
     */
    private final HttpUtil.Response.Listener listener = new ULHttp.Callback.JsonCallback() {
        @Override
        public void onResult(JsonValue jsonValue) {
            results.add((Looper.myLooper() == Looper.getMainLooper()) + " " + jsonValue);
        }

        @Override
        public void onError(String msg) {
            results.add((Looper.myLooper() == Looper.getMainLooper()) + " error " + msg);
        }
    };

    /**
     * Waits up to 100 rounds of 50 ms, about five seconds. The idle call runs work posted to the
     * paused main looper, without which the callback would never run.
     */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anAnswerReachesTheListenerOnTheMainThread() throws Exception {
        HttpUtil.send(new HttpUtil.Request(base + "/echo", MapBuilder.of("Content-Type", "text/plain"),
                "hi".getBytes(StandardCharsets.UTF_8), HttpUtil.Method.POST), listener);
        awaitResult();
        assertEquals("true {\"method\":\"POST\",\"type\":\"text/plain\",\"body\":\"hi\"}", results.get(0));
    }

    @Test
    public void anErrorReachesTheListenerOnTheMainThread() throws Exception {
        // The expected prefix shows a 500 status reaching onError as an IOException text that
        // names the code.
        ULHttp.send(new ULHttp.Request(base + "/fail"), listener);
        awaitResult();
        assertTrue(results.get(0), results.get(0).startsWith("true error java.io.IOException: HTTP 500"));
    }
}
