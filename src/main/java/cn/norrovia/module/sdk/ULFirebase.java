/*
 * Bridges the game and the framework's event bus to Firebase Analytics and Firebase sign-in.
 * initModule registers this module's event-bus listeners and those of FirebaseAnalyticsReporter.
 * After that, ad revenue, rewarded-ad counts, checkout starts and login or user-info requests
 * arrive as events and are forwarded to the reporter or to FirebaseAuthHelper. Game commands come
 * in as JSON through handleCommand. Answers go back through NorroViaManager.JsonRpcCall and carry
 * the caller's userData string when one is given, so the game can match each reply to its request.
 * Activity lifecycle callbacks are passed on to the reporter.
 */
package cn.norrovia.module.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.FirebaseAnalyticsReporter;

import cn.norrovia.base.ULConfig;
import cn.norrovia.base.ULJsonBuilder;
import cn.norrovia.base.ULLogger;
import cn.norrovia.base.NorroVia;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.NorroViaModuleBase;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventBus;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

public class ULFirebase extends NorroViaModuleBase {

    public static final String TAG = "ULFirebase";

    @Override
    public void initModule() {
        ULLogger.info(TAG, "onInitModule");
        registerEventListeners();
        FirebaseAnalyticsReporter.registerEventListeners();
    }

    @Override
    public JsonObject putSupportUserInfo(JsonObject value){
        // Marks the caller's object in place; the return value is null, so the flag is seen only
        // through the object that was passed in.
        value.set("isSupportUserInfo",true);
        return null;
    }

    /**
     * 获取内容
     * @return 始终为null
     */
    @Override
    public String getExtra(String key) {
        return null;
    }

    /**
     * 处理外部命令
     * @param value value
     * @return 处理最终结果
     */
    @Override
    public String handleCommand(String value) {

        try {
            // Expected input is {"cmd":..., "data":{...}}. Malformed JSON or a wrong field type
            // lands in the catch, which logs the raw value, and the method answers null in every
            // case.
            JsonObject jsonObject = JsonObject.readFrom(value);
            String cmd = ULTool.getString(jsonObject, "cmd", "");
            JsonObject data = ULTool.getJsonObject(jsonObject, "data", null);

            switch (cmd) {
                case "/c/reportEventToThird": {
                    // The event name is read from eventId and falls back to event. For example,
                    // data {"event":"level_up","attributes":{...}} reports level_up with those
                    // attributes.
                    String eventId = ULTool.getString(data, "eventId", "");
                    if(TextUtils.isEmpty(eventId)){
                        eventId = ULTool.getString(data, "event", "");
                    }
                    reportEvent(eventId, ULTool.getJsonObject(data, "attributes", null));
                    break;
                }
                // Any other command is ignored and gets no reply.
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            ULLogger.error(TAG, value);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 第三方事件上报
     * @param event 事件名字
     * @param attributes 属性
     */
    public final void reportEvent(String event, JsonObject attributes) {
        // userData is read before the name check, so even the empty-name failure reply carries it
        // back.
        String userData = ULTool.getString(attributes, "userData", null);

        if(TextUtils.isEmpty(event)){
            sendReportResult(0, "event name is empty", userData);
            return;
        }

        Bundle bundle = new Bundle();
        // Every attribute key, userData included, is copied into the bundle as a string through
        // ULTool.getString with an empty default; a null or empty object gives an empty bundle.
        if(attributes != null && !attributes.isEmpty()){
            List<String> names = attributes.names();
            for (String key : names) {
                bundle.putString(key, ULTool.getString(attributes, key, ""));
            }
        }

        FirebaseAnalyticsReporter.logEvent(event, bundle);
        // Code 1 only means logEvent returned. It does not mean the event was delivered.
        sendReportResult(1, "上报成功", userData);
    }

    public final void sendReportResult(int code, String msg, String userData) {
        // The reply always has code, msg and sdk "firebase", and userData is added only when
        // non-null. For example, sendReportResult(0, "event name is empty", null) sends no
        // userData field.
        JsonObject data = new JsonObject();
        data.set("code", code);
        data.set("msg", msg);
        if(userData != null) {
            data.set("userData", userData);
        }
        data.set("sdk", "firebase");
        NorroViaManager.JsonRpcCall("/c/reportEventToThirdResult", data);
    }

    public final void registerEventListeners() {
        //收益反馈
        ULEventBus.getInstance().register("eventFirebaseLogAdImpressionRevenue", -1, new ULEvent.Listener(){
            @Override
            public void onEvent(ULEvent event){
                try {
                    // The payload is cast to JsonObject, and any failure, including a payload of
                    // the wrong type, is only printed.
                    JsonObject data = (JsonObject) event.data;
                    FirebaseAnalyticsReporter.logAdImpression(data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        //广告限制次数内回调
        ULEventBus.getInstance().register("eventFirebaseLogAdRewardLimitedCount", -1, new ULEvent.Listener(){
            @Override
            public void onEvent(ULEvent event){
                // Posted by the rewarded video's onUserRewarded; the limit comes from config and
                // defaults to 2.
                int limitedCount = ULTool.getConfigInt("i_sdk_firebase_ad_reward_limited_count", 2);
                FirebaseAnalyticsReporter.countAdReward(NorroVia.getApplication(), limitedCount);
            }
        });
        //firebase登录
        ULEventBus.getInstance().register("eventOnUserLogin", -1, new ULEvent.Listener() {
            @Override
            public void onEvent(final ULEvent event) {
                JsonObject jsonObject = (JsonObject)  event.data;
                // fromGame defaults to false and userData to an empty string when the payload
                // lacks them.
                final boolean fromGame = ULTool.getBoolean(jsonObject, "fromGame",false);
                final String userData = ULTool.getString(jsonObject, "userData", "");
                FirebaseAuthHelper.login(NorroViaManager.getGameActivity(), new FirebaseAuthHelper.Callback() {
                    @Override
                    public void success() {
                        JsonObject callbackJson = new JsonObject();
                        callbackJson.set("userData", userData); // 原样返回，用于关联回调
                        // Sign-in can report success without a current user; that case is answered
                        // with code 0 instead of login data.
                        FirebaseUser user = FirebaseAuthHelper.getCurrentUser();
                        if(user == null) {
                            callbackJson.set("code", 0);
                            callbackJson.set("msg", "login success but no user info");
                        } else {
                            callbackJson.set("code", 1);
                            JsonObject loginData = new JsonObject();
                            loginData.set("gameId", ULConfig.getGameId());
                            loginData.set("channel", "google_one_percent");
                            loginData.set("openId", user.getUid());
                            callbackJson.set("loginData", loginData);
                            // The Firebase uid serves both as the openId returned to the game and
                            // as the framework's user id.
                            NorroViaManager.setUserId(user.getUid());
                        }
                        // The bus callback is posted on both outcomes, and only requests marked
                        // fromGame also get the /c/userLoginResult RPC with the same payload.
                        ULEventBus.getInstance().post("eventOnUserLoginCallback", callbackJson);
                        if (fromGame) {
                            NorroViaManager.JsonRpcCall("/c/userLoginResult", callbackJson);
                        }
                    }

                    @Override
                    public void fail(String error) {
                        JsonObject callbackJson = new JsonObject();
                        callbackJson.set("code", 0);
                        callbackJson.set("msg",error);
                        callbackJson.set("userData", userData); // 原样返回，用于关联回调
                        ULEventBus.getInstance().post("eventOnUserLoginCallback", callbackJson);
                        if (fromGame) {
                            NorroViaManager.JsonRpcCall("/c/userLoginResult", callbackJson);
                        }
                    }
                });
            }
        });
        //支付触发
        ULEventBus.getInstance().register("eventPayLaunchBefore", -1, new ULEvent.Listener(){
            @Override
            public void onEvent(ULEvent event){
                try {
                    JsonObject data = (JsonObject) event.data;
                    // Missing fields fall back to price 0, currency USD and empty product strings.
                    // For example, price 4.99 in EUR logs begin_checkout with value 4.99 and one
                    // item of quantity 1 at 4.99.
                    double price = ULTool.getDouble(data, "price", 0);
                    String currency = ULTool.getString(data, "currency", "USD");
                    String productId = ULTool.getString(data, "productId", "");
                    String productName = ULTool.getString(data, "productName", "");
                    // item参数
                    Bundle item = new Bundle();
                    item.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
                    item.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);
                    item.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
                    item.putDouble(FirebaseAnalytics.Param.PRICE, price);
                    item.putString(FirebaseAnalytics.Param.CURRENCY, currency);
                    // event 参数
                    Bundle params = new Bundle();
                    params.putDouble(FirebaseAnalytics.Param.VALUE, price);
                    params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
                    // The item bundle goes into a one-element items array, so the event carries
                    // both the total value and the line item.
                    params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
                    FirebaseAnalyticsReporter.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // 获取用户信息
        ULEventBus.getInstance().register("eventGetUserInfoMsg", -1, new ULEvent.Listener() {
            @Override
            public void onEvent(ULEvent event) {
                JsonObject data = (JsonObject) event.data;
                // Unlike login, this request is always answered over /c/getUserInfoMsgResult, with
                // no fromGame check.
                final String userData = ULTool.getString(data, "userData", "");

                JsonObject rsp = new JsonObject();
                rsp.set("userData", userData);

                FirebaseUser user = FirebaseAuthHelper.getCurrentUser();
                if (user == null) {
                    rsp.set("code", 0);
                    rsp.set("msg", "no user info");
                } else {
                    String displayName = user.getDisplayName();
                    // 用户可能没有头像
                    String photoUrl = user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "";
                    rsp.set("code", 1);

                    JsonObject userInfo = ULJsonBuilder.create(
                            "nickName", displayName,
                            "avatarUrl", photoUrl);
                    // Gender is always sent as 0.
                    userInfo.set("gender", 0);
                    rsp.set("userInfo", userInfo);
                }
                NorroViaManager.JsonRpcCall("/c/getUserInfoMsgResult", rsp);
            }
        });
    }

    @Override
    public void onResume() {
        // Lifecycle callbacks are forwarded unchanged to the reporter.
        FirebaseAnalyticsReporter.onAppResumed();
    }

    @Override
    public void onPause() {
        FirebaseAnalyticsReporter.onAppPaused();
    }

    @Override
    public void onDestroy() {
        FirebaseAnalyticsReporter.onAppExit();
    }

}
