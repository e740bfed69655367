/*
 * Drives OnlineGameManager's static API against local SdkServer and StatisticsServer instances:
 * login, game-server login, pay info, payment, pre-order, order query, cv status and notices.
 * Login and Pay are scripted channel methods that keep the callback they receive, so the test
 * decides when and how each flow ends. Got and Paid record every callback as a value or as a
 * message prefixed with fail. Because the manager keeps its state in static fields, start resets
 * it before each test. Tests check both callback contents and the server's list of served paths,
 * which shows when a cached answer saved a request.
 */
package sdk.onlinegame;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static sdk.onlinegame.OnlineGameManager.*;

import cn.norrovia.TestGame;
import cn.norrovia.base.NorroViaManager;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.SdkServer;
import server.StatisticsServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineGameManagerTest {
    /**
     * One pay point keyed by payId gem, with price 600, a product name and a pay code.
     */
    private static final String GEMS = "{\"gem\":{\"price\":\"600\",\"proName\":\"Gems\",\"payCode\":\"g600\"}}";
    private SdkServer sdk;
    private StatisticsServer statistics;
    private final Login google = new Login("google");
    private final Pay pay = new Pay("ch-google");

    /** The game's channel login; it answers when the test says so. */
    static class Login implements LoginMethod {
        final String name;
        Callback<LoginData> pending;

        Login(String name) { this.name = name; }
        public String getName() { return name; }
        /**
         * The channel is the name with a ch- prefix, the same key the server's players and pay
         * points use in these tests.
         */
        public String getChannel() { return "ch-" + name; }
        /**
         * Keeps the callback without answering. The test calls onSuccess on it to finish the
         * login.
         */
        public void login(Callback<LoginData> callback) { pending = callback; }
    }

    /** The game's channel payment; it ends when the test says so. */
    static class Pay implements PayMethod {
        final String channel;
        PayOrder order;
        PayCallback pending;

        Pay(String channel) { this.channel = channel; }
        public String getName() { return "pay-" + channel; }
        public String getChannel() { return channel; }
        public int getPayType() { return 1; }
        public void pay(PayOrder order, PayCallback callback) { this.order = order; pending = callback; }
        /**
         * Answers 1 only for the id of the last order passed to pay, and 0 otherwise.
         */
        public void queryOrder(String orderId, ResultCallback callback) {
            callback.onResult(order != null && order.orderId.equals(orderId) ? 1 : 0, orderId);
        }
    }

    static class Got<T> implements Callback<T> {
        final List<Object> got = new ArrayList<>();
        public void onSuccess(T t) { got.add(t); }
        /**
         * Failures are stored as strings starting with fail, so one list holds both outcomes in
         * the order they came.
         */
        public void fail(String msg) { got.add("fail " + msg); }
    }

    static class Paid implements PayCallback {
        final List<String> got = new ArrayList<>();
        public void onSuccess(PayResult payResult) { got.add("success"); }
        public void onFail(PayResult payResult, String msg) { got.add("fail " + msg); }
        public void onCancel(PayResult payResult) { got.add("cancel"); }
    }

    @Before
    public void start() throws Exception {
        sdk = new SdkServer(18080);
        statistics = new StatisticsServer(18082);
        // The server knows cv 1.0.0 as online. Tests that need another status overwrite or clear
        // this.
        sdk.cvStatus.put("1.0.0", "online");
        TestGame.start();
        // Manager state is static and outlives each test, so it is reset here, after
        // TestGame.start.
        loginMethods.clear();
        payMethods.clear();
        userInfo = null;
        payInfo = null;
        cvStatus = -1;
        serverId = -1;
    }

    @After
    public void stop() {
        sdk.stop();
        statistics.stop();
    }

    /**
     * Starts a login, waits until the method holds its callback, answers with the open id and
     * returns the user delivered to the caller.
     */
    private UserInfo signIn(Login method, String openId) {
        Got<UserInfo> got = new Got<>();
        login(method.name, got);
        TestGame.idleUntil(() -> method.pending != null);
        method.pending.onSuccess(new LoginData(openId));
        return (UserInfo) await(got);
    }

    /**
     * Idles until the first callback arrives and returns it. Any later ones stay in the list.
     */
    private static Object await(Got<?> got) {
        TestGame.idleUntil(() -> !got.got.isEmpty());
        return got.got.get(0);
    }

    @Test
    public void loginFetchesTheCvStatusFirstQueuesCallersAndThenAnswersFromTheCache() {
        Got<UserInfo> none = new Got<>(), first = new Got<>(), queued = new Got<>(), other = new Got<>(), later = new Got<>();
        // With no login method added, login fails at once without a request.
        login("google", none);
        assertEquals(asList("fail 请先添加登录方法"), none.got);
        // Status test maps to cv status 3, asserted below, and sends the login to the
        // sdkservertest path.
        sdk.cvStatus.put("1.0.0", "test");
        addLoginMethod(google);
        addLoginMethod(new Login("fb"));
        login("google", first);
        TestGame.idleUntil(() -> google.pending != null);
        assertEquals(3, getCvStatus());
        // A second login by the same method while one is pending is queued and later gets the same
        // user. A different method is refused at once.
        login("google", queued);
        login("fb", other);
        assertEquals(asList("fail 不允许登录过程中调用其它登录方法，当前登录方法:google,请求登录方法:fb"), other.got);

        google.pending.onSuccess(new LoginData("u1"));
        UserInfo user = (UserInfo) await(queued);
        assertEquals(asList(user), first.got);
        assertEquals(sdk.player("ch-google", "u1").openId, user.getOpenId());
        // Once logged in, any method name gets the cached user. served shows only one cv status
        // fetch and one login.
        login("fb", later);
        assertEquals(asList(user), later.got);
        assertEquals(asList("/sdkserver/getcvstatus", "/sdkservertest/userlogin"), sdk.served);
    }

    @Test
    public void aFailedCvStatusFailsEveryQueuedLoginAndALaterLoginRetries() {
        // With no status known, the server answers an error. Both queued logins fail with its JSON
        // text, and the channel login never starts.
        sdk.cvStatus.clear();
        addLoginMethod(google);
        Got<UserInfo> a = new Got<>(), b = new Got<>();
        login("google", a);
        login("google", b);
        await(b);
        String answer = "fail {\"code\":0,\"msg\":\"unknown cv: 1.0.0\"}";
        assertEquals(asList(answer), a.got);
        assertEquals(asList(answer), b.got);
        assertNull(google.pending);

        // review maps to cv status 2. The second cv status fetch shows the failure was not cached.
        sdk.cvStatus.put("1.0.0", "review");
        signIn(google, "u2");
        assertEquals(2, getCvStatus());
        assertEquals(asList("/sdkserver/getcvstatus", "/sdkserver/getcvstatus", "/sdkserver/userlogin"), sdk.served);
    }

    @Test
    public void gameServerLoginSetsTheUsersServerAndRankMap() {
        Got<UserInfo> early = new Got<>(), zero = new Got<>(), first = new Got<>(), second = new Got<>();
        // Fails without a request, because no user has logged in yet.
        loginGameServer(2, early);
        assertEquals(asList("fail request login firstly"), early.got);
        sdk.servers.put(1, "S1");
        sdk.servers.put(2, "S2");
        // The player's role on server 2 carries rankMap lv 12. The expected text shows the number
        // comes back as a string.
        sdk.player("ch-google", "u1").role(2).set("rankMap", new JsonObject().add("lv", 12));
        addLoginMethod(google);
        UserInfo user = signIn(google, "u1");

        loginGameServer(0, zero);
        assertEquals(asList("fail serverId必须大于0"), zero.got);
        // The later request for server 1 does not replace server 2: once both answer, the og user
        // id and the current server still reflect server 2.
        loginGameServer(2, first);
        loginGameServer(1, second);
        await(second);
        assertEquals(asList(user), first.got);
        assertEquals("og2-" + user.getOpenId(), user.getOgUserId());
        assertEquals("S2", getCurrentServer().getString("serverName", ""));
        assertEquals("{\"lv\":\"12\"}", getRankMap().toString());
    }

    @Test
    public void payInfoIsFetchedOnceThenCachedAndEachPayCheckFailsWithItsMessage() {
        Paid paid = new Paid();
        // Each pay call here fails for one reason in turn, in the order of the expected list: no
        // pay method, not logged in, empty payId, empty orderId, no pay info yet.
        pay("gem", "o1", "", paid);
        addPayMethod(pay);
        pay("gem", "o1", "", paid);
        addLoginMethod(google);
        signIn(google, "u1");
        pay("", "o1", "", paid);
        pay("gem", "", "", paid);
        pay("gem", "o1", "", paid);

        Got<JsonObject> failed = new Got<>(), a = new Got<>(), b = new Got<>(), cached = new Got<>();
        // The server has no pay points for the channel, so the fetch fails with its message.
        fetchPayInfo(failed);
        assertEquals("fail no pay points for channel: ch-google", await(failed));
        // Three faulty points: a price of 0, a price past int range, and a point with no product
        // name.
        sdk.payPoints.put("ch-google", JsonObject.readFrom("{\"free\":{\"price\":\"0\",\"proName\":\"Free\"},"
                + "\"huge\":{\"price\":\"3000000000\",\"proName\":\"Huge\"},\"bare\":{\"price\":\"100\"}}"));
        fetchPayInfo(a);
        // Two fetches in flight share one answer, and a later one comes from the cache. The count
        // of 2 includes the failed fetch.
        fetchPayInfo(b);
        await(b);
        fetchPayInfo(cached);
        assertSame(a.got.get(0), b.got.get(0));
        assertSame(a.got.get(0), cached.got.get(0));
        assertEquals(2, sdk.served.stream().filter("/sdkserver/getpayinfo"::equals).count());

        // gem is absent from the new points, so it fails as missing. The other three fail on their
        // price or name.
        for (String payId : asList("gem", "free", "huge", "bare")) {
            pay(payId, "o1", "", paid);
        }
        // A method on another channel leaves no pay method for the user's channel.
        payMethods.set(0, new Pay("ch-other"));
        pay("free", "o1", "", paid);
        assertEquals(asList("fail 请先添加支付方法", "fail 未登录", "fail payId不能为空", "fail orderId不能为空",
                "fail 请先获取计费点信息", "fail payId对应计费点配置不存在:gem", "fail payId对应计费点价格配置错误:0",
                "fail payId对应计费点价格配置错误:3000000000", "fail payId对应计费点未配置商品名称:payId=bare",
                "fail 未找到支付方法"), paid.got);
    }

    @Test
    public void aValidPayGoesThroughThePayMethodAndEveryOutcomeClearsPaying() {
        sdk.payPoints.put("ch-google", JsonObject.readFrom(GEMS));
        addLoginMethod(google);
        addPayMethod(pay);
        UserInfo user = signIn(google, "u1");
        // The instance initializer calls fetchPayInfo with the recorder itself as the callback.
        await(new Got<JsonObject>() {{ fetchPayInfo(this); }});

        Paid paid = new Paid();
        pay("gem", "o1", "lv3", paid);
        // The order handed to the pay method carries the point's pay code, price and name. ext is
        // a JSON text with game, channel, user, payId, orderId and extra, and ogUserId is null
        // because no game server was logged into.
        assertEquals("g600 600 Gems", pay.order.productInfo.payCode + " " + pay.order.productInfo.price + " " + pay.order.productInfo.name);
        assertEquals("{\"gameId\":\"1001\",\"channelId\":\"1\",\"uid\":\"" + user.getOpenId() + "\",\"ogUserId\":null,"
                + "\"payId\":\"gem\",\"orderId\":\"o1\",\"extra\":\"lv3\"}", pay.order.ext);
        // o2 is refused while o1 is still pending, so the cancel ends o1. o3 and o4 then go
        // through and end in fail and success, and each outcome clears paying.
        pay("gem", "o2", "", paid);
        pay.pending.onCancel(null);
        pay("gem", "o3", "", paid);
        pay.pending.onFail(null, "declined");
        pay("gem", "o4", "", paid);
        pay.pending.onSuccess(new PayResult());
        assertEquals(asList("fail 支付中，请勿重复请求支付", "cancel", "fail declined", "success"), paid.got);
        assertEquals(false, paying);

        List<String> queried = new ArrayList<>();
        // o4 was the last order paid, so only it answers 1. An empty id gets -1 without reaching
        // the pay method.
        for (String orderId : asList("o4", "o1", "")) {
            queryOrder(orderId, (code, msg) -> queried.add(code + " " + msg));
        }
        assertEquals(asList("1 o4", "0 o1", "-1 orderId不能为空"), queried);
    }

    @Test
    public void preOrderAnswersTheOrderNumberAndReportsEachOutcome() {
        sdk.servers.put(2, "S2");
        sdk.payPoints.put("ch-google", JsonObject.readFrom(GEMS));
        addLoginMethod(google);
        addPayMethod(pay);
        UserInfo user = signIn(google, "u1");
        await(new Got<UserInfo>() {{ loginGameServer(2, this); }});
        await(new Got<JsonObject>() {{ fetchPayInfo(this); }});

        Got<String> ok = new Got<>(), rejected = new Got<>();
        // The server numbers the order. Its stored info holds the 600 price as money, the server
        // id, the og user id and the extra text.
        preOrder("gem", "lv3", ok);
        assertEquals("NV000001", await(ok));
        JsonObject order = JsonObject.readFrom(sdk.orders.get("NV000001").getString("orderInfo", ""));
        assertEquals(asList(600, 2, user.getOgUserId(), "lv3"), asList(order.getInt("money", 0),
                order.getInt("serverId", 0), order.getString("ogUserId", ""), order.getString("ext", "")));
        // Raising the server's price to 800 makes it reject an order built from the cached price
        // of 600.
        sdk.payPoints.get("ch-google").get("gem").asObject().set("price", "800");
        preOrder("gem", "", rejected);
        assertEquals("fail {\"code\":0,\"msg\":\"money does not match the price 800\"}", await(rejected));

        // Each preOrder uploads a preorder event and then a success or fail event, four in all.
        // Sorting makes the order of upload irrelevant.
        TestGame.idleUntil(() -> preorderEvents().size() == 4);
        assertEquals(asList("preorder gem 600", "preorder gem 600", "preorder_fail gem 600", "preorder_success gem 600"), preorderEvents());
    }

    /** The preorder events uploaded (other runs on this machine may upload here too). */
    private List<String> preorderEvents() {
        // Locking the list while streaming keeps it from changing mid-read if the server adds to
        // it.
        List<JsonObject> uploads = statistics.uploads.getOrDefault("/accounttask", new ArrayList<>());
        synchronized (uploads) {
            // Keeps uploads whose data is an object, formats event, payId and price, then keeps
            // the preorder ones.
            return uploads.stream().map(u -> u.get("data")).filter(d -> d != null && d.isObject()).map(JsonValue::asObject)
                    .map(e -> e.getString("event", "") + " " + e.getString("payId", "") + " " + e.getString("price", ""))
                    .filter(e -> e.startsWith("preorder")).sorted().collect(Collectors.toList());
        }
    }

    @Test
    public void testModeGivesCvStatus3WithoutARequestAndConcurrentNoticeCallersShareOneRequest() {
        // In online test mode the cv status is 3 with no request, which the served list at the end
        // confirms.
        NorroViaManager.sdkConfig.set("isOnlineTestMode", true);
        Got<Integer> cv = new Got<>();
        fetchCvStatus("ch-google", cv);
        assertEquals(asList(3), cv.got);

        sdk.notices.add(new JsonObject().add("title", "Welcome"));
        // A notice bound to channel 9 is left out of the answer.
        sdk.notices.add(new JsonObject().add("title", "Other channel").add("channelId", "9"));
        Got<JsonValue> a = new Got<>(), b = new Got<>(), later = new Got<>();
        // Two concurrent fetches share one request and the same value. The later fetch requests
        // again, so notices are not cached, which gives two served paths.
        fetchGameNotice(a);
        fetchGameNotice(b);
        assertEquals("[{\"title\":\"Welcome\"}]", await(b).toString());
        assertSame(a.got.get(0), b.got.get(0));
        fetchGameNotice(later);
        await(later);
        assertEquals(asList("/sdkservertest/getGameNotice", "/sdkservertest/getGameNotice"), sdk.served);
    }
}
