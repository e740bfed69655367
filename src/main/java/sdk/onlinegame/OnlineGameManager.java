/*
 * Keeps process-wide static state for an online game's account and payment flow: registered login
 * and pay methods, the logged-in user, the chosen game server, the fetched pay-point config and
 * the cv status. Login runs through login(), then an optional fetchCvStatus, then requestLogin,
 * which runs the channel's LoginMethod and posts the result to the /userlogin endpoint before
 * storing userInfo. Login, cv status, game-server login, pay info and notices all follow one
 * pattern: each caller's callback is queued in a list, a boolean flag lets only the first caller
 * start the request, and the outcome drains the whole queue in arrival order. Pay, query and
 * pre-order calls need userInfo first, and pay and preOrder also need payInfo from fetchPayInfo.
 * Once cvStatus is 3, later server URLs use the test path.
 */
package sdk.onlinegame;

import android.text.TextUtils;

import cn.norrovia.base.JsonBuilder;
import cn.norrovia.base.SdkLog;
import cn.norrovia.base.ULConfig;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.module.sdk.ULAccountTask;
import cn.norrovia.utils.HttpUtil;
import cn.norrovia.utils.JsonUtil;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static, so all state here is shared by every caller for the life of the process.
 */
public class OnlineGameManager {
    public static final String TAG = "ULOnlineGameManager";
    public static final String REVIEW_SERVER_PATH = "/sdkserverreview";
    public static final String SERVER_PATH = "/sdkserver";
    /**
     * Chosen by buildServerUrl only when cvStatus is 3.
     */
    public static final String TEST_SERVER_PATH = "/sdkservertest";

    /**
     * Names are kept unique by addLoginMethod, and registration order is the order
     * getLoginMethodArray reports.
     */
    public static final List<LoginMethod> loginMethods = new ArrayList<>();
    /**
     * Names are kept unique on insert, but findPayMethod matches on channel, so of two methods
     * with different names and the same channel, the one added first is the one found.
     */
    public static final List<PayMethod> payMethods = new ArrayList<>();

    /**
     * Null until a /userlogin response succeeds. Once set, login() returns it directly and the pay
     * paths take the channel from it. Nothing in this class resets it.
     */
    public static UserInfo userInfo;
    /**
     * Set while a login is in flight and cleared on every completion path, so login() can reject a
     * different method while one is running.
     */
    public static String loginMethodName;
    public static boolean loggingIn = false;
    /**
     * May hold null entries, because login() queues the callback as given; each drain loop skips
     * nulls.
     */
    public static final List<Callback<UserInfo>> loginCallbacks = new ArrayList<>();

    public static boolean paying = false;
    public static boolean fetchingPayInfo = false;
    /**
     * An object keyed by payId, whose entries are read for price, proName and payCode. After the
     * first successful fetch it is kept for the rest of the process.
     */
    public static JsonObject payInfo;
    public static List<Callback<JsonObject>> payInfoCallbacks = new ArrayList<>();
    // cv状态 -1 未获取 0 无效 1 正式上线 2 审核 3 内测
    public static int cvStatus = -1;
    /**
     * Guards requestCvStatusServer so that concurrent fetchCvStatus calls share one request.
     */
    public static boolean fetchingCvStatus = false;
    public static final List<Callback<Integer>> cvStatusCallbacks = new ArrayList<>();

    /**
     * Stays -1 until loginGameServer is called with a positive id. getCurrentServer matches
     * against it, and pay and preOrder add it to order data only when it is above 0.
     */
    public static int serverId = -1;
    public static boolean loggingGameServer = false;
    public static final List<Callback<UserInfo>> gameServerCallbacks = new ArrayList<>();

    /**
     * Notices are not cached, so each batch of queued callers triggers a fresh request.
     */
    public static boolean fetchingNotice = false;
    public static final List<Callback<JsonValue>> noticeCallbacks = new ArrayList<>();

    public static void addLoginMethod(LoginMethod loginMethod) {
        // The first registration of a name wins and later ones are dropped. TextUtils.equals also
        // treats two null names as equal.
        SdkLog.debug(TAG, "addLoginMethod:" + loginMethod.getName());
        for (LoginMethod method : loginMethods) {
            if (TextUtils.equals(method.getName(), loginMethod.getName())) {
                SdkLog.debug(TAG, "addLoginMethod:已存在相同登录方法");
                return;
            }
        }
        loginMethods.add(loginMethod);
    }

    public static LoginMethod findLoginMethod(String name) {
        // Returns null when no name matches. A null name matches a method whose getName() is null.
        for (LoginMethod method : loginMethods) {
            if (TextUtils.equals(method.getName(), name)) {
                return method;
            }
        }
        return null;
    }

    public static JsonArray getLoginMethodArray() {
        // Built fresh on each call from each method's toJson in registration order; with no
        // methods it is an empty array.
        JsonArray array = new JsonArray();
        for (int i = 0; i < loginMethods.size(); i++) {
            array.add(loginMethods.get(i).toJson());
        }
        return array;
    }

    public static void addPayMethod(PayMethod payMethod) {
        // Uses the same duplicate-name rule as addLoginMethod but logs at warn level.
        SdkLog.debug(TAG, "addPayMethod:" + payMethod.getName());
        for (PayMethod method : payMethods) {
            if (TextUtils.equals(method.getName(), payMethod.getName())) {
                SdkLog.warn(TAG, "addPayMethod:已存在相同支付方法");
                return;
            }
        }
        payMethods.add(payMethod);
    }

    public static PayMethod findPayMethod(String channel) {
        // Matches on channel rather than name; callers pass the logged-in user's channel.
        for (PayMethod method : payMethods) {
            if (TextUtils.equals(method.getChannel(), channel)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Once userInfo is set, every call returns it without contacting the channel, whatever method
     * name is passed.
     */
    public static void login(String methodName, Callback<UserInfo> callback) {
        if (userInfo != null) {
            SdkLog.debug(TAG, "login success(cache):" + userInfo);
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
        } else {
            // Checked before the lookup so that a missing registration gets its own message
            // instead of "not found".
            if (loginMethods.isEmpty()) {
                if (callback != null) {
                    callback.fail("请先添加登录方法");
                }
                return;
            }
            LoginMethod loginMethod = findLoginMethod(methodName);
            if (loginMethod != null) {
                // A repeat call with the method already in flight joins the queue. A different
                // method is refused at once: with "a" running and "b" requested, the caller fails
                // with a message naming both.
                if (!TextUtils.isEmpty(loginMethodName) && !TextUtils.equals(loginMethodName, loginMethod.getName())) {
                    if (callback != null) {
                        callback.fail(String.format("不允许登录过程中调用其它登录方法，当前登录方法:%s,请求登录方法:%s", loginMethodName, loginMethod.getName()));
                    }
                    return;
                }
                // Queued before the flag check, so both the caller that starts the request and any
                // later ones are answered by the single result.
                loginCallbacks.add(callback);
                if (loggingIn) {
                    SdkLog.warn(TAG, "login:正在登录中");
                } else {
                    loggingIn = true;
                    loginMethodName = loginMethod.getName();
                    String loginChannel = loginMethod.getChannel();

                    // For an online game the cv status is fetched first, so that buildServerUrl
                    // inside requestLogin picks the test or normal path before the /userlogin URL
                    // is built.
                    if (JsonUtil.getBoolean(NorroViaManager.sdkConfig, "isOnlineGame", false)) {
                        fetchCvStatus(loginChannel, new Callback<Integer>() {
                            @Override
                            public void onSuccess(Integer t) {
                                // The status value is not used here; requestCvStatusServer, or the
                                // test-mode branch of fetchCvStatus, has already written cvStatus.
                                requestLogin(loginMethod);
                            }

                            @Override
                            public void fail(String msg) {
                                // Clearing both fields lets the next login() start a new attempt
                                // instead of joining a dead queue.
                                loggingIn = false;
                                loginMethodName = null;
                                while (!loginCallbacks.isEmpty()) {
                                    Callback<UserInfo> callback = loginCallbacks.remove(0);
                                    if (callback != null) {
                                        callback.fail(msg);
                                    }
                                }
                            }
                        });
                    } else {
                        requestLogin(loginMethod);
                    }
                }
            } else {
                if (callback != null) {
                    callback.fail("未找到登录方法:" + methodName);
                }
            }
        }
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 登录游戏服务器
     *
     * @param serverId 区服id
     */
    public static void loginGameServer(int serverId, Callback<UserInfo> callback) {
        if (!JsonUtil.getBoolean(NorroViaManager.sdkConfig, "isOnlineGame", false)) {
            if (callback != null) {
                callback.fail("not online game");
            }
            return;
        }
        if (userInfo == null) {
            if (callback != null) {
                callback.fail("request login firstly");
            }
            return;
        }
        // Zero and negatives are refused, because -1 in the serverId field means no server has
        // been chosen.
        if (serverId <= 0) {
            if (callback != null) {
                callback.fail("serverId必须大于0");
            }
            return;
        }

        // A second call while one is running joins the queue even with a different id; it receives
        // the result for the first id, and the field keeps the first id.
        gameServerCallbacks.add(callback);
        if (loggingGameServer) {
            SdkLog.print("doLoginGameServer:正在登录游戏服务器...");
        } else {
            loggingGameServer = true;
            // Stored as the request starts, so getCurrentServer and the pay paths see this id from
            // here on, even if the request later fails.
            OnlineGameManager.serverId = serverId;

            requestLoginGameServer(serverId, userInfo.getChannel(), userInfo.getOpenId(), new Callback<String>() {
                @Override
                public void onSuccess(String ogUserId) {
                    loggingGameServer = false;

                    // The game-server user id is written into the shared userInfo, so later pay
                    // and preOrder calls send it.
                    userInfo.setOgUserId(ogUserId);
                    while (!gameServerCallbacks.isEmpty()) {
                        Callback<UserInfo> callback = gameServerCallbacks.remove(0);
                        if (callback != null) {
                            callback.onSuccess(userInfo);
                        }
                    }
                }

                @Override
                public void fail(String msg) {
                    loggingGameServer = false;

                    while (!gameServerCallbacks.isEmpty()) {
                        Callback<UserInfo> callback = gameServerCallbacks.remove(0);
                        if (callback != null) {
                            callback.fail(msg);
                        }
                    }
                }
            });
        }
    }

    public static JsonObject getCurrentServer() {
        // Needs userInfo to be set, because getServerList is called on it directly. It returns the
        // serverList entry whose serverId equals the field, or null when none does.
        JsonArray serverArr = userInfo.getServerList();
        // The null check in the loop condition handles a user whose server list is absent.
        for (int i = 0; serverArr != null && i < serverArr.size(); i++) {
            JsonObject server = JsonUtil.getObjectAt(serverArr, i, null);
            if (server == null) {
                continue;
            }

            int sid = JsonUtil.getInt(server, "serverId", -1);
            // Entries with a missing or non-positive id are skipped, so while the field is still
            // -1 no entry can match and the result is null.
            if (sid <= 0) {
                continue;
            }
            if (sid == serverId) {
                return server;
            }
        }
        return null;
    }

    public static JsonObject getRankMap() {
        // Returns an empty object when there is no current server or it has no rankMap.
        JsonObject data = new JsonObject();
        JsonObject server = getCurrentServer();
        if (server != null) {
            JsonObject rankMap = JsonUtil.getObject(server, "rankMap", new JsonObject());
            for (JsonObject.Member member : rankMap) {
                // Values are copied as text, so {"lv":12} becomes {"lv":"12"}, and a string value
                // stays as it is: {"name":"a"} stays {"name":"a"}.
                data.set(member.getName(), JsonUtil.asString(member.getValue(), ""));
            }
        }
        return data;
    }

    public static int getServerId() {
        return serverId;
    }

    public static void requestLogin(LoginMethod loginMethod) {
        // Works in two stages: the channel LoginMethod supplies an openId, then a login event
        // built from it is posted to the SDK server. Every outcome of either stage clears the
        // in-flight state and drains loginCallbacks.
        loginMethod.login(new Callback<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                String openId = data.getOpenId();
                String channel = loginMethod.getChannel();
                // Online games use the online host, which also serves the other endpoints here;
                // otherwise the regular host is used.
                String host = JsonUtil.getBoolean(NorroViaManager.sdkConfig, "isOnlineGame", false) ? ULConfig.getOnlineHost() : ULConfig.getHost();
                String url = host + buildServerUrl("/userlogin");
                // The config int defaults to 0 when it is not set.
                JsonObject eventJson = ReportBuilder.buildLoginEvent(openId, channel, ULConfig.getGameId(), ULConfig.getCv(), ULTool.getConfigInt("n_sdk_common_online_more_server_switch", 0));
                // String.getBytes uses the platform default charset, which on Android is UTF-8 and
                // matches the declared Content-Type.
                byte[] bytes = eventJson.toString().getBytes();
                HttpUtil.Request request = new HttpUtil.Request(url, JsonHeaderBuilder.build("Content-Type", "application/json;charset=utf-8"),
                        bytes, HttpUtil.Method.POST);
                HttpUtil.send(request, new HttpUtil.Response.Listener() {
                    @Override
                    public void onResult(JsonValue jsonValue) {
                        // the response carries the user's login key, so it is not logged
                        SdkLog.debug(TAG, "requestLogin:doRequest");

                        final JsonObject json = JsonUtil.asObject(jsonValue, null);
                        int code = JsonUtil.getInt(json, "code", 0);
                        // Cleared before any callback runs, so a callback that calls login() again
                        // is not treated as joining a login in flight.
                        loggingIn = false;
                        loginMethodName = null;
                        if (code == 1) {
                            // Success needs both code 1 and a non-empty openId in the response.
                            // The server's openId, not the channel's, is what gets stored.
                            String openId = JsonUtil.getString(json, "openId", "");
                            if (!TextUtils.isEmpty(openId)) {
                                String userLoginKey = JsonUtil.getString(json, "userLoginKey", "");
                                JsonArray serverList = JsonUtil.getArray(json, "serverList", new JsonArray());

                                userInfo = new UserInfo(openId, null, userLoginKey, channel, serverList);

                                while (!loginCallbacks.isEmpty()) {
                                    Callback<UserInfo> callback = loginCallbacks.remove(0);
                                    if (callback != null) {
                                        callback.onSuccess(userInfo);
                                    }
                                }
                            } else {
                                while (!loginCallbacks.isEmpty()) {
                                    Callback<UserInfo> callback = loginCallbacks.remove(0);
                                    if (callback != null) {
                                        // On failure each caller receives the whole response
                                        // rendered as text, not a single message field.
                                        callback.fail(JsonUtil.asString(jsonValue, ""));
                                    }
                                }
                            }
                        } else {
                            while (!loginCallbacks.isEmpty()) {
                                Callback<UserInfo> callback = loginCallbacks.remove(0);
                                if (callback != null) {
                                    callback.fail(JsonUtil.asString(jsonValue, ""));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {
                        loggingIn = false;
                        loginMethodName = null;

                        while (!loginCallbacks.isEmpty()) {
                            Callback<UserInfo> callback = loginCallbacks.remove(0);
                            if (callback != null) {
                                callback.fail(s);
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(String s) {
                // A failed channel login resets the same state as a failed server call.
                loggingIn = false;
                loginMethodName = null;

                while (!loginCallbacks.isEmpty()) {
                    Callback<UserInfo> callback = loginCallbacks.remove(0);
                    if (callback != null) {
                        callback.fail(s);
                    }
                }
            }
        });
    }

    public static void pay(String payId, String orderId, String extra, PayCallback callback) {
        // paying is the only concurrency guard, so a second pay call fails at once instead of
        // queueing.
        if (paying) {
            if (callback != null) {
                callback.onFail(null, "支付中，请勿重复请求支付");
            }
            return;
        }
        if (payMethods.isEmpty()) {
            if (callback != null) {
                callback.onFail(null, "请先添加支付方法");
            }
            return;
        }
        if (userInfo == null) {
            if (callback != null) {
                callback.onFail(null, "未登录");
            }
            return;
        }
        if (TextUtils.isEmpty(payId)) {
            if (callback != null) {
                callback.onFail(null, "payId不能为空");
            }
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            if (callback != null) {
                callback.onFail(null, "orderId不能为空");
            }
            return;
        }
        if (payInfo == null) {
            if (callback != null) {
                callback.onFail(null, "请先获取计费点信息");
            }
            return;
        }
        // The pay method is chosen by the channel the user logged in with.
        PayMethod payMethod = findPayMethod(userInfo.getChannel());
        if (payMethod != null) {
            JsonObject payObj = JsonUtil.getObject(payInfo, payId, null);
            if (payObj == null) {
                if (callback != null) {
                    callback.onFail(null, "payId对应计费点配置不存在:" + payId);
                }
                return;
            }
            String price = JsonUtil.getString(payObj, "price", "");
            String proName = JsonUtil.getString(payObj, "proName", "");
            String payCode = JsonUtil.getString(payObj, "payCode", "");
            // isDigitsOnly rejects "", "-5" and "1.5". "0" passes this check but fails the < 1
            // test below, and a digits-only value too large for int, such as "99999999999", makes
            // parseInt throw, which is caught as the same price error.
            if (TextUtils.isEmpty(price) || !TextUtils.isDigitsOnly(price)) {
                if (callback != null) {
                    callback.onFail(null, "payId对应计费点价格配置错误:" + price);
                }
                return;
            }
            try {
                if (Integer.parseInt(price) < 1) {
                    if (callback != null) {
                        callback.onFail(null, "payId对应计费点价格配置错误:" + price);
                    }
                    return;
                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFail(null, "payId对应计费点价格配置错误:" + price);
                }
                return;
            }

            if (TextUtils.isEmpty(proName)) {
                if (callback != null) {
                    callback.onFail(null, "payId对应计费点未配置商品名称:payId=" + payId);
                }
                return;
            }

            // proName is used as both the product name and the product description.
            ProductInfo productInfo = new ProductInfo(payId, payCode, price, proName, proName);
            // The ext object travels to the pay method as a JSON string inside PayOrder. serverId
            // is added only after a game server has been chosen.
            JsonObject ext = new JsonObject();
            ext.set("gameId", ULConfig.getGameId());
            ext.set("channelId", ULConfig.getChannelId());
            ext.set("uid", userInfo.getOpenId());
            ext.set("ogUserId", userInfo.getOgUserId());
            ext.set("payId", payId);
            ext.set("orderId", orderId);
            ext.set("extra", extra);
            if (serverId > 0) {
                ext.set("serverId", serverId);
            }

            PayOrder payOrder = new PayOrder(orderId, userInfo.getOpenId(), productInfo, ext.toString());

            // Set only after every check has passed, and each of the three outcomes below clears
            // it before notifying the caller.
            paying = true;

            payMethod.pay(payOrder, new PayCallback() {
                @Override
                public void onFail(PayResult payResult, String msg) {
                    paying = false;
                    if (callback != null) {
                        callback.onFail(payResult, msg);
                    }
                }

                @Override
                public void onSuccess(PayResult payResult) {
                    paying = false;
                    if (callback != null) {
                        callback.onSuccess(payResult);
                    }
                }

                @Override
                public void onCancel(PayResult payResult) {
                    paying = false;
                    if (callback != null) {
                        callback.onCancel(payResult);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFail(null, "未找到支付方法");
            }
        }
    }

    public static void queryOrder(String orderId, ResultCallback callback) {
        // Local check failures report code -1. Otherwise the caller's callback is handed straight
        // to the channel's pay method.
        if (payMethods.size() == 0) {
            if (callback != null) {
                callback.onResult(-1, "请先添加支付方法");
            }
            return;
        }
        if (userInfo == null) {
            if (callback != null) {
                callback.onResult(-1, "未登录");
            }
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            if (callback != null) {
                callback.onResult(-1, "orderId不能为空");
            }
            return;
        }
        String channel = userInfo.getChannel();
        PayMethod payMethod = findPayMethod(channel);
        if (payMethod != null) {
            payMethod.queryOrder(orderId, callback);
        } else {
            if (callback != null) {
                callback.onResult(-1, "未找到订单查询方法:channel:" + channel);
            }
        }
    }

    public static void fetchPayInfo(Callback<JsonObject> callback) {
        // Only a success is cached, so after a failure the next call asks the server again.
        if (payInfo != null) {
            if (callback != null) {
                callback.onSuccess(payInfo);
            }
            return;
        }

        if (payMethods.isEmpty()) {
            if (callback != null) {
                callback.fail("请先添加支付方法");
            }
            return;
        }
        if (userInfo == null) {
            if (callback != null) {
                callback.fail("未登录，无法获取计费点对应渠道信息");
            }
            return;
        }
        String channel = userInfo.getChannel();
        // The request starts only if some pay method matches the user's channel, although the
        // request itself uses only the channel string.
        if (findPayMethod(channel) != null) {
            payInfoCallbacks.add(callback);
            if (fetchingPayInfo) {
                SdkLog.print("doGetOnlinePayInfo:正在获取计费点信息...");
            } else {
                fetchingPayInfo = true;
                requestPayInfo(channel, new Callback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        fetchingPayInfo = false;
                        // Cached before draining, so a callback that calls pay or preOrder right
                        // away finds payInfo set.
                        payInfo = jsonObject;
                        while (payInfoCallbacks.size() > 0) {
                            Callback<JsonObject> cb = payInfoCallbacks.remove(0);
                            if (cb != null) {
                                cb.onSuccess(jsonObject);
                            }
                        }
                    }

                    @Override
                    public void fail(String message) {
                        fetchingPayInfo = false;
                        while (payInfoCallbacks.size() > 0) {
                            Callback<JsonObject> cb = payInfoCallbacks.remove(0);
                            if (cb != null) {
                                cb.fail(message);
                            }
                        }
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.fail("未找到支付方法或渠道信息:channel:" + channel);
            }
        }
    }

    /**
     * 预下单
     *
     * @param payId    计费点id
     * @param extra    额外参数
     * @param callback 回调
     */
    public static void preOrder(String payId, String extra, Callback<String> callback) {
        SdkLog.debug(TAG, "doPreOrder:" + payId);
        // The checks mirror pay(), but the order is created on the server, and neither paying nor
        // any in-flight flag is touched.
        if (payMethods.isEmpty()) {
            SdkLog.debug(TAG, "请先添加支付方法");
            if (callback != null) {
                callback.fail("请先添加支付方法");
            }
            return;
        }
        if (userInfo == null) {
            SdkLog.debug(TAG, "未登录");
            if (callback != null) {
                callback.fail("未登录");
            }
            return;
        }
        if (payInfo == null) {
            SdkLog.debug(TAG, "请先获取计费点信息");
            if (callback != null) {
                callback.fail("请先获取计费点信息");
            }
            return;
        }
        String channel = userInfo.getChannel();
        PayMethod payMethod = findPayMethod(channel);
        if (payMethod != null) {
            int payType = payMethod.getPayType();
            // Only pay types 0 and 1 are accepted; any other value fails with the type in the
            // message.
            if (payType == 0 || payType == 1) {
                if (TextUtils.isEmpty(payId)) {
                    SdkLog.debug(TAG, "payId不能为空:");
                    if (callback != null) {
                        callback.fail("payId不能为空");
                    }
                    return;
                }
                JsonObject payObj = JsonUtil.getObject(payInfo, payId, null);
                if (payObj == null) {
                    SdkLog.debug(TAG, "payId对应计费点配置不存在:" + payId);
                    if (callback != null) {
                        callback.fail("payId对应计费点配置不存在:" + payId);
                    }
                    return;
                }
                String price = JsonUtil.getString(payObj, "price", "");
                String proName = JsonUtil.getString(payObj, "proName", "");

                if (TextUtils.isEmpty(price) || !TextUtils.isDigitsOnly(price)) {
                    SdkLog.debug(TAG, "payId对应计费点价格配置错误:" + price);
                    if (callback != null) {
                        callback.fail("payId对应计费点价格配置错误:" + price);
                    }
                    return;
                }
                try {
                    if (Integer.parseInt(price) < 1) {
                        SdkLog.debug(TAG, "payId对应计费点价格配置错误:" + price);
                        if (callback != null) {
                            callback.fail("payId对应计费点价格配置错误:" + price);
                        }
                        return;
                    }
                } catch (Exception e) {
                    SdkLog.debug(TAG, "payId对应计费点价格配置错误:" + price);
                    if (callback != null) {
                        callback.fail("payId对应计费点价格配置错误:" + price);
                    }
                    return;
                }

                if (TextUtils.isEmpty(proName)) {
                    SdkLog.debug(TAG, "payId对应计费点未配置商品名称:payId=" + payId);
                    if (callback != null) {
                        callback.fail("payId对应计费点未配置商品名称:payId=" + payId);
                    }
                    return;
                }

                JsonObject productInfo = JsonBuilder.build("price", price, "payId", payId);
                productInfo.set("proName", proName);
                productInfo.set("proDesc", proName);

                JsonObject extraParam = new JsonObject();
                // parseInt cannot throw here, because the same string already parsed to a value of
                // at least 1 above.
                extraParam.set("money", Integer.parseInt(price));
                extraParam.set("openId", userInfo.getOpenId());
                extraParam.set("payId", payId);
                extraParam.set("productDesc", proName);
                extraParam.set("productName", proName);
                extraParam.set("cv", ULConfig.getCv());
                extraParam.set("ext", extra);
                // ogUserId is sent only together with serverId, that is, after loginGameServer.
                if (serverId > 0) {
                    extraParam.set("serverId", serverId);
                    extraParam.set("ogUserId", userInfo.getOgUserId());
                }

                // userInfo was checked above, so this always yields the user's openId.
                String openId = userInfo != null ? userInfo.getOpenId() : "";
                // A "preorder" event is reported before the request, then "preorder_success" or
                // "preorder_fail" once the caller's callback has run.
                ULAccountTask.reportEvent(ReportBuilder.buildEvent("preorder", payId, "", channel, price, openId, "", "").toString());

                requestPreOrderServer(channel, extraParam, payType, new Callback<String>() {
                    @Override
                    public void onSuccess(String orderNo) {
                        SdkLog.debug(TAG, "requestPreOrderServer:success:" + orderNo);
                        if (callback != null) {
                            callback.onSuccess(orderNo);
                        }
                        ULAccountTask.reportEvent(ReportBuilder.buildEvent("preorder_success", payId, "", channel, price, openId, "", "").toString());
                    }

                    @Override
                    public void fail(String message) {
                        SdkLog.debug(TAG, "requestPreOrderServer:fail:" + message);
                        if (callback != null) {
                            callback.fail(message);
                        }
                        ULAccountTask.reportEvent(ReportBuilder.buildEvent("preorder_fail", payId, "", channel, price, openId, "", "").toString());
                    }
                });

            } else {
                SdkLog.debug(TAG, "不支持payType:" + payType);
                if (callback != null) {
                    callback.fail("不支持payType:" + payType);
                }
            }
        } else {
            if (callback != null) {
                callback.fail("未找到支付方法,channel:" + channel);
            }
        }
    }

    public static void fetchCvStatus(String channel, Callback<Integer> callback) {
        if (TextUtils.isEmpty(channel)) {
            if (callback != null) {
                callback.fail("渠道信息不能为空");
            }
            return;
        }
        // In test mode cvStatus is set to 3 with no request, so every URL built afterwards uses
        // the test path.
        if (JsonUtil.getBoolean(NorroViaManager.sdkConfig, "isOnlineTestMode", false)) {
            cvStatus = 3;
            if (callback != null) {
                callback.onSuccess(3);
            }
            return;
        }
        // There is no cache: each call made while nothing is in flight sends a new request.
        cvStatusCallbacks.add(callback);
        if (fetchingCvStatus) {
            SdkLog.warn(TAG, "getCvStatus:正在获取cv状态");
        } else {
            fetchingCvStatus = true;
            requestCvStatusServer(channel, new Callback<Integer>() {
                @Override
                public void onSuccess(Integer status) {
                    fetchingCvStatus = false;
                    while (!cvStatusCallbacks.isEmpty()) {
                        Callback<Integer> callback = cvStatusCallbacks.remove(0);
                        if (callback != null) {
                            callback.onSuccess(status);
                        }
                    }
                }

                @Override
                public void fail(String msg) {
                    fetchingCvStatus = false;
                    while (!cvStatusCallbacks.isEmpty()) {
                        Callback<Integer> callback = cvStatusCallbacks.remove(0);
                        if (callback != null) {
                            callback.fail(msg);
                        }
                    }
                }
            });
        }
    }

    public static int getCvStatus() {
        return cvStatus;
    }

    public static String buildServerUrl(String path) {
        // For example, with cvStatus 3, "/userlogin" becomes "/sdkservertest/userlogin"; with -1,
        // 0, 1 or 2 it becomes "/sdkserver/userlogin". Callers prepend the host.
        if (cvStatus == 3) {
            return TEST_SERVER_PATH + path;
        } else {
            return SERVER_PATH + path;
        }
    }

    public static void requestCvStatusServer(String channel, Callback<Integer> callback) {
        SdkLog.warn(TAG, "requestGetCvStatusServer:" + channel);
        JsonObject params = new JsonObject();
        params.set("channel", channel);
        params.set("gameId", ULConfig.getGameId());
        params.set("cv", ULConfig.getCv());
        byte[] body = ULTool.encrypt(params.toString());
        // The path is fixed rather than built by buildServerUrl, so this call never goes to the
        // test path.
        String url = "/sdkserver/getcvstatus";
        HashMap<String, String> headers = MapBuilder.build("isEncrypt", "1", "Content-Type", "application/octet-stream;charset=utf-8");
        HttpUtil.Request request = new HttpUtil.Request(ULConfig.getOnlineHost() + url, headers, body, HttpUtil.Method.POST);
        HttpUtil.send(request, new HttpUtil.Response.Listener() {

            @Override
            public void onResult(JsonValue jsonValue) {
                JsonObject json = JsonUtil.asObject(jsonValue, null);
                int code = JsonUtil.getInt(json, "code", 0);
                if (code == 1) {
                    String status = JsonUtil.getString(json, "status", "");
                    // Unknown status strings map to 0 but still reach onSuccess, so a login
                    // waiting on them goes on with cvStatus 0.
                    switch (status) {
                        case "online":
                            cvStatus = 1; // 正式上线
                            break;
                        case "review":
                            cvStatus = 2; // 审核
                            break;
                        case "test":
                            cvStatus = 3;  // 内测
                            break;
                        default:
                            cvStatus = 0; // 无效
                            break;
                    }
                    callback.onSuccess(cvStatus);
                } else {
                    // A non-1 code sets cvStatus to 0, while a transport error in onError leaves
                    // it unchanged.
                    cvStatus = 0;
                    callback.fail(JsonUtil.asString(jsonValue, ""));
                }
            }

            @Override
            public void onError(String msg) {
                callback.fail(msg);
            }
        });
    }

    public static void requestLoginGameServer(int serverId, String channel, String openId, Callback<String> callback) {
        // The body is passed through ULTool.encrypt and flagged with the isEncrypt header, like
        // the cv, pay-info and pre-order requests.
        JsonObject params = new JsonObject();
        params.set("gameId", ULConfig.getGameId());
        params.set("channel", channel);
        params.set("openId", openId);
        params.set("serverId", serverId);
        params.set("cv", ULConfig.getCv());
        byte[] body = ULTool.encrypt(params.toString());
        String path = buildServerUrl("/logingameserver");
        String url = ULConfig.getOnlineHost() + path;
        SdkLog.debug(TAG, "requestLoginGameServer:url:" + url);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/octet-stream;charset=utf-8");
        headers.put("isEncrypt", "1");
        HttpUtil.Request request = new HttpUtil.Request(url, headers, body, HttpUtil.Method.POST);
        HttpUtil.send(request, new HttpUtil.Response.Listener() {
            @Override
            public void onResult(JsonValue jsonValue) {
                JsonObject json = JsonUtil.asObject(jsonValue, null);
                int code = JsonUtil.getInt(json, "code", 0);
                // Succeeds only with code 1 and a non-empty ogUserId; every other response fails
                // with the full response text.
                if (code == 1) {
                    String ogUserId = JsonUtil.getString(json, "ogUserId", "");
                    if (!TextUtils.isEmpty(ogUserId)) {
                        callback.onSuccess(ogUserId);
                        return;
                    }
                }
                callback.fail(JsonUtil.asString(jsonValue, ""));
            }

            @Override
            public void onError(String msg) {
                callback.fail(msg);
            }
        });
    }

    public static void requestPayInfo(String channel, Callback<JsonObject> callback) {
        String url = ULConfig.getOnlineHost();
        url += OnlineGameManager.buildServerUrl("/getpayinfo");
        JsonObject payData = new JsonObject();
        payData.set("gameId", ULConfig.getGameId());
        payData.set("channel", channel);
        byte[] body = ULTool.encrypt(payData.toString());
        HashMap<String, String> headers = MapBuilder.build("Content-Type", "application/octet-stream;charset=utf-8", "isEncrypt", "1");
        HttpUtil.Request request = new HttpUtil.Request(url, headers, body, HttpUtil.Method.POST);
        HttpUtil.send(request, new HttpUtil.Response.Listener() {
            @Override
            public void onResult(JsonValue jsonValue) {
                JsonObject json = JsonUtil.asObject(jsonValue, null);
                int code = JsonUtil.getInt(json, "code", 0);
                if (code == 1) {
                    // Code 1 without a payInfo field gives an empty object. fetchPayInfo caches
                    // that, and afterwards every payId is reported as missing.
                    JsonObject payInfo = JsonUtil.getObject(json, "payInfo", new JsonObject());
                    if (callback != null) {
                        callback.onSuccess(payInfo);
                    }
                } else {
                    // The server's msg field is preferred, with the whole response as text as the
                    // fallback.
                    String msg = JsonUtil.getString(json, "msg", "");
                    if (TextUtils.isEmpty(msg)) {
                        msg = JsonUtil.asString(jsonValue, "");
                    }
                    if (callback != null) {
                        callback.fail(msg);
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (callback != null) {
                    callback.fail(s);
                }
            }
        });
    }

    public static void requestPreOrderServer(String channel, JsonObject order, int payType, Callback<String> callback) {
        SdkLog.debug(TAG, "requestPreOrderServer:" + channel);
        JsonObject data = new JsonObject();
        data.set("gameId", ULConfig.getGameId());
        data.set("channel", channel);
        data.set("payType", payType);
        // orderInfo is stored as a JSON string nested inside the outer JSON, not as a nested
        // object.
        data.set("orderInfo", order.toString());
        byte[] body = ULTool.encrypt(data.toString());
        String url = OnlineGameManager.buildServerUrl("/preorder");
        url = ULConfig.getOnlineHost() + url;
        HashMap<String, String> headers = MapBuilder.build("Content-Type", "application/octet-stream;charset=utf-8", "isEncrypt", "1");
        HttpUtil.Request request = new HttpUtil.Request(url, headers, body, HttpUtil.Method.POST);
        HttpUtil.send(request, new HttpUtil.Response.Listener() {
            @Override
            public void onResult(JsonValue jsonValue) {
                JsonObject json = JsonUtil.asObject(jsonValue, null);
                int code = JsonUtil.getInt(json, "code", 0);
                // Succeeds only when code is 1 and preOrderData carries a non-empty orderNo.
                if (code == 1) {
                    JsonObject preOrderData = JsonUtil.getObject(json, "preOrderData", null);
                    String orderNo = JsonUtil.getString(preOrderData, "orderNo", "");
                    if (!TextUtils.isEmpty(orderNo)) {
                        callback.onSuccess(orderNo);
                        return;
                    }
                }
                callback.fail(JsonUtil.asString(jsonValue, ""));
            }

            @Override
            public void onError(String msg) {
                callback.fail(msg);
            }
        });
    }

    public static void requestGameNotice(Callback<JsonValue> callback) {
        String gameId = ULConfig.getGameIdString();
        String channelId = ULConfig.getChannelId();
        String cv = ULConfig.getCv();
        // A GET whose query values are put into the URL by String.format as they are, with no
        // encoding.
        String url = String.format("%s%s?gameId=%s&channelId=%s&cv=%s", ULConfig.getOnlineHost(), OnlineGameManager.buildServerUrl("/getGameNotice"), gameId, channelId, cv);
        HttpUtil.Request request = new HttpUtil.Request(url);
        HttpUtil.send(request, new HttpUtil.Response.Listener() {
            @Override
            public void onResult(JsonValue jsonValue) {
                JsonObject json = JsonUtil.asObject(jsonValue, null);
                int code = JsonUtil.getInt(json, "code", 0);
                if (code == 1) {
                    // Success returns the data array, or an empty array when it is absent.
                    JsonArray noticeList = JsonUtil.getArray(json, "data", new JsonArray());
                    callback.onSuccess(noticeList);
                } else {
                    callback.fail(JsonUtil.asString(jsonValue, ""));
                }
            }

            @Override
            public void onError(String s) {
                callback.fail(s);
            }
        });
    }

    public static void fetchGameNotice(Callback<JsonValue> callback) {
        // Callbacks are queued before the flag check, so all callers in a batch share one request
        // and its result.
        noticeCallbacks.add(callback);
        if (fetchingNotice) {
            SdkLog.warn(TAG, "doGetGameNotice:正在获取游戏公告...");
        } else {
            fetchingNotice = true;
            requestGameNotice(new Callback<JsonValue>() {
                @Override
                public void onSuccess(JsonValue jsonValue) {
                    fetchingNotice = false;
                    while (!noticeCallbacks.isEmpty()) {
                        Callback<JsonValue> callback = noticeCallbacks.remove(0);
                        if (callback != null) {
                            callback.onSuccess(jsonValue);
                        }
                    }
                }

                @Override
                public void fail(String message) {
                    fetchingNotice = false;
                    while (!noticeCallbacks.isEmpty()) {
                        Callback<JsonValue> callback = noticeCallbacks.remove(0);
                        if (callback != null) {
                            callback.fail(message);
                        }
                    }
                }
            });
        }
    }
}
