package server;

import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the online config (cop) server: it answers each request with the config it holds
 * under the request's path and the game id asked for, or with an empty config.
 */
public class CopServer extends StubServer {
    /**
     * Keyed by path + "?gameId=" + game id.
     */
    public final Map<String, JsonObject> configs = new ConcurrentHashMap<>();

    public CopServer(int port) throws IOException {
        super(port);
        handle("/", exchange -> configs.getOrDefault(exchange.getRequestURI().getPath() + "?gameId="
                + query(exchange).get("gameId"), new JsonObject()));
    }
}
