package server;

import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the statistics server that ULAccountTask uploads to: it keeps each upload under its
 * path and answers code 1 with the number of uploads that path holds.
 */
public class StatisticsServer extends StubServer {
    public final Map<String, List<JsonObject>> uploads = new ConcurrentHashMap<>();

    public StatisticsServer(int port) throws IOException {
        super(port);
        handle("/", exchange -> {
            JsonObject upload = JsonObject.readFrom(new String(body(exchange), StandardCharsets.UTF_8));
            List<JsonObject> list = uploads.computeIfAbsent(exchange.getRequestURI().getPath(), k -> new ArrayList<>());
            synchronized (list) {
                list.add(upload);
                return new JsonObject().add("code", 1).add("count", list.size());
            }
        });
    }
}
