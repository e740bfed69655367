/*
 * Serves two JSON-RPC commands: fetching a user's mail entries and sending mail to users through
 * an HTTP mail service. The service's base URL and on/off switch are read from config at init.
 * onJsonRpcCall parses the command and its data object and dispatches to a handler. Each handler
 * answers asynchronously through NorroViaManager.JsonRpcCall on the matching "...Result" path,
 * with code 1 on success or 0 on failure, echoing the caller's fields and its opaque userData so
 * the caller can match the reply. When the switch is off, both handlers reply "unsupported"
 * without sending any request.
 */
package cn.norrovia.module.sdk;

import android.net.Uri;
import android.text.TextUtils;

import cn.norrovia.base.ULBaseModule;
import cn.norrovia.base.ULConfig;
import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.utils.JsonUtil;
import cn.norrovia.utils.ULHttp;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import collection.MapBuilder;

import java.util.HashMap;

public class ULModuleEmail extends ULBaseModule {
    public static final String TAG = "ULModuleEmail";
    /**
     * Holds this default until onInitModule reads config, and keeps it when the config key is
     * absent.
     */
    public static String serverUrl = "https://common.mailserver.example/email2";
    public static boolean emailEnabled;

    @Override
    public void onInitModule() {
        ULLog.info(TAG, "onInitModule");
        serverUrl = ULTool.getConfigString("s_sdk_email_server_url", "https://common.mailserver.example/email2");
        // Only a configured value of exactly 1 enables the module; the default 0 leaves it off.
        emailEnabled = ULTool.getConfigInt("n_sdk_ul_email_switch", 0) == 1;
    }

    @Override
    public void onDispose() {

    }

    @Override
    public String getValue(String key) {
        return null;
    }

    @Override
    public JsonObject fillBackParams(JsonObject backParams) {
        // Tells the caller whether mail is supported by changing backParams in place.
        backParams.set("isSupportULEmail", emailEnabled);
        return null;
    }

    @Override
    public String onJsonRpcCall(String json) {
        // A parse failure or an exception in a handler is swallowed, and no reply is sent in that
        // case. The method always returns null.
        try {
            JsonObject call = JsonObject.readFrom(json);
            String cmd = JsonUtil.getString(call, "cmd", "");
            JsonObject data = JsonUtil.getJsonObject(call, "data", null);
            switch (cmd) {
                case "/c/getUserEmail":
                    getUserEmail(data);
                    break;
                case "/c/sendEmailToUser":
                    sendEmailToUser(data);
                    break;

            }

        } catch (Exception e) {
        }
        return null;
    }

    public final void getUserEmail(JsonObject data) {
        final String userId = JsonUtil.getString(data, "userId", "");
        final String gameId = JsonUtil.getString(data, "gameId", "");
        final String userData = JsonUtil.getString(data, "userData", "");
        if (!emailEnabled) {
            replyGetUserEmail(0, "unsupported", gameId, userId, null, userData);
            return;
        }

        // An empty gameId falls back to the configured one for the request only. Replies still
        // echo the caller's original, possibly empty, value.
        String resolvedGameId = gameId;
        if (TextUtils.isEmpty(resolvedGameId)) {
            resolvedGameId = ULConfig.getGameId();
        }

        // Both values are percent-encoded. For example, gameId 12 and userId "a b" give
        // ".../getUserEmail?gameId=12&userId=a%20b".
        final String targetUrl = String.format("%s/getUserEmail?gameId=%s&userId=%s", serverUrl,
                Uri.encode(resolvedGameId), Uri.encode(userId));
        ULHttp.Request req = new ULHttp.Request(targetUrl);
        ULLog.info(TAG, "url:" + targetUrl);

        ULHttp.send(req, new ULHttp.Callback.JsonCallback() {
            @Override
            public void onResult(JsonValue jsonValue) {
                ULLog.info(TAG, "onResult:" + jsonValue);
                JsonObject response = JsonUtil.toJsonObject(jsonValue, null);
                int resultCode = JsonUtil.getInt(response, "code", -1);
                String resultMsg = JsonUtil.getString(response, "msg", "");
                JsonArray resultData = JsonUtil.getJsonArray(response, "data", new JsonArray());
                // The server's code 0 means success and becomes reply code 1. A missing code reads
                // as -1 and is a failure. A missing data array becomes an empty one.
                if (resultCode == 0) {
                    replyGetUserEmail(1, "success", gameId, userId,
                            resultData, userData);
                } else {
                    replyGetUserEmail(0, resultMsg, gameId, userId,
                            null, userData);
                }
            }

            @Override
            public void onError(String error) {
                ULLog.error(TAG, "onError:" + error);
                // Transport errors get a fixed message instead of the error text, which is only
                // logged.
                replyGetUserEmail(0, "请求失败", gameId, userId, null, userData);
            }
        });
    }

    public final void sendEmailToUser(JsonObject data) {
        final String userData = JsonUtil.getString(data, "userData", "");
        final String title = JsonUtil.getString(data, "title", "");
        final String content = JsonUtil.getString(data, "content", "");
        final JsonArray attachment = JsonUtil.getJsonArray(data, "attachment", new JsonArray());
        final JsonArray userIds = JsonUtil.getJsonArray(data, "userIds", new JsonArray());
        final int expiration = JsonUtil.getInt(data, "expiration", 0);
        final String gameId = JsonUtil.getString(data, "gameId", "");
        if (!emailEnabled) {
            replySendEmail(0, "unsupported", gameId, expiration, title, content, attachment, userIds, userData);
            return;
        }

        String resolvedGameId = gameId;
        if (TextUtils.isEmpty(resolvedGameId)) {
            resolvedGameId = ULConfig.getGameId();
        }

        // A gameId that does not parse, for example "abc", is sent as 0.
        int nGameId = 0;
        try {
            nGameId = Integer.parseInt(resolvedGameId);
        } catch (Exception e) {
        }

        JsonObject postBody = new JsonObject();
        postBody.set("gameId", nGameId);
        postBody.set("bAll", 0);
        postBody.set("expiration", expiration);
        postBody.set("title", title);
        postBody.set("content", content);
        postBody.set("attachment", attachment);
        postBody.set("userIds", userIds);
        ULLog.info(TAG, "postData:" + postBody.toString());
        // getBytes uses the platform default charset, which on Android is UTF-8, matching the
        // header below.
        byte[] postData = postBody.toString().getBytes();
        final String targetUrl = String.format("%s/sendEmailToUser", serverUrl);

        HashMap headers = MapBuilder.of(
                "Content-Type", "application/json;charset=utf-8"
        );

        ULHttp.Request req = new ULHttp.Request(targetUrl, headers, postData, ULHttp.Method.POST);

        ULHttp.send(req, new ULHttp.Callback.JsonCallback() {
            @Override
            public void onResult(JsonValue jsonValue) {
                ULLog.info(TAG, "onResult:" + jsonValue);
                JsonObject response = JsonUtil.toJsonObject(jsonValue, null);
                int resultCode = JsonUtil.getInt(response, "code", -1);
                // If msg is missing, the whole response's string form is used, so a failure still
                // carries some text.
                String resultMsg = JsonUtil.getString(response, "msg", String.valueOf(response));
                if (resultCode == 0) {
                    replySendEmail(1, "success", gameId, expiration, title, content, attachment, userIds, userData);
                } else {
                    replySendEmail(0, resultMsg, gameId, expiration, title, content, attachment, userIds, userData);
                }
            }

            @Override
            public void onError(String error) {
                ULLog.error(TAG, "onError:" + error);
                replySendEmail(0, "请求失败", gameId, expiration, title, content, attachment, userIds, userData);
            }
        });
    }

    /**
     * Echoes every request field back, together with the original gameId and userData, so the
     * caller can tell which send this answers.
     */
    public final void replySendEmail(int resultCode, String resultMsg,
                                     String gameId, int expiration, String title, String content,
                                     JsonArray attachment, JsonArray userIds, String userData) {
        JsonObject sendParams = new JsonObject();
        sendParams.set("code", resultCode);
        sendParams.set("msg", resultMsg);
        sendParams.set("gameId", gameId);
        sendParams.set("expiration", expiration);
        sendParams.set("title", title);
        sendParams.set("content", content);
        sendParams.set("attachment", attachment);
        sendParams.set("userIds", userIds);
        sendParams.set("userData", userData);
        NorroViaManager.JsonRpcCall("/c/sendEmailToUserResult", sendParams);
    }

    public final void replyGetUserEmail(int resultCode, String resultMsg, String gameId, String userId,
                                        JsonArray data, String userData) {
        JsonObject params = new JsonObject();
        params.set("code", resultCode);
        params.set("msg", resultMsg);
        params.set("gameId", gameId);
        params.set("userId", userId);

        // emailData appears only on success, because every failure path passes null.
        if (data != null)
            params.set("emailData", data);
        params.set("userData", userData);
        NorroViaManager.JsonRpcCall("/c/getUserEmailResult", params);
    }

}
