package server;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for a game's SDK server (config host / online_host) that sdk.onlinegame.OnlineGameManager
 * calls, under /sdkserver and its test twin /sdkservertest. Bodies sent with the header isEncrypt=1
 * (AES/CBC/PKCS5Padding, the 16-byte IV first) are decrypted with the config's s_sdk_encrypt_key.
 * It answers from the cv states, players, servers, pay points and notices it holds in memory:
 * - /getcvstatus {channel, gameId, cv}: the cv's status (online, review, test);
 * - /userlogin {openId, channel, gameId, cv, moreServerSwitch}: the player of that channel open id
 *   (made at its first login), a new login key, and with the switch 1 every server, with the
 *   player's rankMap where it has a role;
 * - /logingameserver {gameId, channel, openId, serverId, cv}: the player's role on that server;
 * - /getpayinfo {gameId, channel}: the channel's pay points;
 * - /preorder {gameId, channel, payType, orderInfo}: checks the pay id and money against the
 *   channel's pay points, keeps the order and answers its number;
 * - GET /getGameNotice?gameId&amp;channelId&amp;cv: the notices for every channel or for that one.
 * Answers code 1, or code 0 and a msg. served lists each path asked for.
 */
public class SdkServer extends StubServer {
    public static class Player {
        public final String openId;
        /**
         * Per server id: {ogUserId, rankMap}.
         */
        public final Map<Integer, JsonObject> roles = new ConcurrentHashMap<>();

        public Player(String openId) {
            this.openId = openId;
        }

        public JsonObject role(int serverId) {
            return roles.computeIfAbsent(serverId, id -> new JsonObject()
                    .add("ogUserId", "og" + id + "-" + openId).add("rankMap", new JsonObject()));
        }
    }

    /**
     * Per cv: online, review or test.
     */
    public final Map<String, String> cvStatus = new ConcurrentHashMap<>();
    /**
     * Keyed by channel + ":" + the channel's open id.
     */
    public final Map<String, Player> players = new ConcurrentHashMap<>();
    /**
     * Server id to name.
     */
    public final Map<Integer, String> servers = new ConcurrentSkipListMap<>();
    /**
     * Per channel: {payId: {price, proName, payCode}}.
     */
    public final Map<String, JsonObject> payPoints = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /**
     * Each notice is for every channel, or for the one its channelId names.
     */
    public final List<JsonObject> notices = new CopyOnWriteArrayList<>();
    public final List<String> served = new CopyOnWriteArrayList<>();

    private final SecretKeySpec key;

    /**
     * Reads the key from the config, src/main/assets/sdk_config.json.
     */
    public SdkServer(int port) throws IOException {
        super(port);
        try (Reader reader = Files.newBufferedReader(Paths.get("src/main/assets/sdk_config.json"))) {
            String text = JsonObject.readFrom(reader).getString("s_sdk_encrypt_key", "");
            key = new SecretKeySpec(text.getBytes(StandardCharsets.UTF_8), "AES");
        }
        for (String prefix : new String[]{"/sdkserver", "/sdkservertest"}) {
            route(prefix + "/getcvstatus", this::cvStatus);
            route(prefix + "/userlogin", this::userLogin);
            route(prefix + "/logingameserver", this::loginGameServer);
            route(prefix + "/getpayinfo", this::payInfo);
            route(prefix + "/preorder", this::preOrder);
            route(prefix + "/getGameNotice", this::gameNotice);
        }
    }

    public Player player(String channel, String channelOpenId) {
        return players.computeIfAbsent(channel + ":" + channelOpenId, k -> new Player("nv" + (players.size() + 1)));
    }

    private void route(String path, Function<JsonObject, JsonObject> answer) {
        handle(path, exchange -> {
            served.add(path);
            return answer.apply(request(exchange));
        });
    }

    /**
     * The query of a GET, else the body, decrypted when isEncrypt is 1.
     */
    private JsonObject request(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            JsonObject params = new JsonObject();
            query(exchange).forEach(params::add);
            return params;
        }
        byte[] body = body(exchange);
        if ("1".equals(exchange.getRequestHeaders().getFirst("isEncrypt"))) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(body, 16)));
                body = cipher.doFinal(body, 16, body.length - 16);
            } catch (GeneralSecurityException e) {
                throw new IOException("can't decrypt", e);
            }
        }
        return JsonObject.readFrom(new String(body, StandardCharsets.UTF_8));
    }

    private JsonObject cvStatus(JsonObject request) {
        String cv = request.getString("cv", "");
        String status = cvStatus.get(cv);
        return status == null ? fail("unknown cv: " + cv) : ok().add("status", status);
    }

    private JsonObject userLogin(JsonObject request) {
        String openId = request.getString("openId", "");
        if (openId.isEmpty()) {
            return fail("openId is required");
        }
        Player player = player(request.getString("channel", ""), openId);
        JsonArray serverList = new JsonArray();
        if (request.getInt("moreServerSwitch", 0) == 1) {
            servers.forEach((id, name) -> {
                JsonObject server = new JsonObject().add("serverId", id).add("serverName", name);
                JsonObject role = player.roles.get(id);
                serverList.add(role == null ? server : server.add("rankMap", role.get("rankMap")));
            });
        }
        return ok().add("openId", player.openId).add("userLoginKey", UUID.randomUUID().toString())
                .add("serverList", serverList);
    }

    private JsonObject loginGameServer(JsonObject request) {
        String openId = request.getString("openId", "");
        int serverId = request.getInt("serverId", 0);
        for (Player player : players.values()) {
            if (player.openId.equals(openId)) {
                return servers.containsKey(serverId) ? ok().add("ogUserId", player.role(serverId).get("ogUserId"))
                        : fail("unknown server: " + serverId);
            }
        }
        return fail("unknown player: " + openId);
    }

    private JsonObject payInfo(JsonObject request) {
        String channel = request.getString("channel", "");
        JsonObject points = payPoints.get(channel);
        return points == null ? fail("no pay points for channel: " + channel) : ok().add("payInfo", points);
    }

    private JsonObject preOrder(JsonObject request) {
        JsonObject order = JsonObject.readFrom(request.getString("orderInfo", "{}"));
        String payId = order.getString("payId", "");
        JsonValue point = payPoints.getOrDefault(request.getString("channel", ""), new JsonObject()).get(payId);
        if (point == null) {
            return fail("unknown payId: " + payId);
        }
        String price = point.asObject().getString("price", "");
        if (!price.equals(String.valueOf(order.getInt("money", -1)))) {
            return fail("money does not match the price " + price);
        }
        String orderNo = String.format("NV%06d", orders.size() + 1);
        orders.put(orderNo, new JsonObject(request).add("orderNo", orderNo));
        return ok().add("preOrderData", new JsonObject().add("orderNo", orderNo).add("money", order.get("money")));
    }

    private JsonObject gameNotice(JsonObject request) {
        String channelId = request.getString("channelId", "");
        JsonArray data = new JsonArray();
        for (JsonObject notice : notices) {
            if (channelId.equals(notice.getString("channelId", channelId))) {
                data.add(notice);
            }
        }
        return ok().add("data", data);
    }

    private static JsonObject ok() {
        return new JsonObject().add("code", 1);
    }

    private static JsonObject fail(String msg) {
        return new JsonObject().add("code", 0).add("msg", msg);
    }
}
