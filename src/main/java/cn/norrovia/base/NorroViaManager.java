/*
 * Holds the SDK's shared static state: the config, the live module list, the game activity and the
 * callback, which other classes read directly. init must run before anything else. It stores the
 * activity and callback before any module exists, because pay modules read the activity in their
 * constructors and every answer goes through the callback. Both outcomes of the config request end
 * in startModules, so one init result follows each request.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import cn.norrovia.utils.HttpUtil;
import cn.norrovia.utils.JsonUtil;
import cn.norrovia.utils.PrefsHelper;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start and its JSON-RPC link with the game. The game calls init from its activity; the
 * SDK reads its config, merges the online config (from s_sdk_cop_url, or from testCopAddr while
 * the debug switch isTestCopOpen is on) into it, creates and initialises each module of the
 * config's moduleList (class cn.norrovia.module.sdk.&lt;name&gt;) and answers with one /c/initResult. The game sends commands
 * through onJsonRpcCall; the SDK answers through JsonRpcCall, which reaches the game's callback.
 */
public class NorroViaManager {
    public static final String TAG = "NorroViaManager";
    public static final String CONFIG_FILE = "sdk_config.json";
    public static final String MODULE_PACKAGE = "cn.norrovia.module.sdk.";
    public static final String DEBUG_PREFS = "ul_mc_config";

    public static JsonObject sdkConfig = new JsonObject();
    /**
     * Filled only by startModules. ULApplication's lifecycle forwarding and the command dispatch
     * below iterate it.
     */
    public static final List<ULBaseModule> modules = new ArrayList<>();
    public static Activity gameActivity;
    public static JsonRpcCallback gameCallback;
    public static String userId;

    /**
     * The game's side of the link: every command the SDK sends.
     */
    public interface JsonRpcCallback {
        void onJsonRpcCall(String cmd, JsonObject data);
    }

    public static void init(Activity game, JsonRpcCallback callback) {
        gameActivity = game;
        gameCallback = callback;
        // A missing asset stops init here with IllegalStateException, before the online request
        // and before any module starts.
        sdkConfig = readConfig(game);
        fetchOnlineConfig(game);
    }

    public static JsonObject readConfig(Activity activity) {
        try (Reader reader = new InputStreamReader(activity.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            return JsonObject.readFrom(reader);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + CONFIG_FILE, e);
        }
    }

    /**
     * Requests the online config and merges its answer into the config, then starts the modules;
     * without an address, or when the request fails, they start on the local config.
     */
    public static void fetchOnlineConfig(Activity activity) {
        String url = ULTool.getConfigValue("s_sdk_cop_url", "");
        // The debug address replaces the config's address only while the switch is on. With the
        // switch on but no address saved, the config's address stays.
        if (PrefsHelper.getInstance().getBoolean(activity, DEBUG_PREFS, "isTestCopOpen", false)) {
            url = PrefsHelper.getInstance().getString(activity, DEBUG_PREFS, "testCopAddr", url);
        }
        // With no address at all, modules start at once on the local config and no request is
        // sent.
        if (TextUtils.isEmpty(url)) {
            startModules();
            return;
        }
        // For example, a base address X becomes X?gameId=g&channelId=c&cv=v. Each value goes
        // through Uri.encode, so a space or ampersand in it can't split the query.
        url += "?gameId=" + Uri.encode(ULConfig.getGameId()) + "&channelId=" + Uri.encode(ULConfig.getChannelId())
                + "&cv=" + Uri.encode(ULConfig.getCv());
        HttpUtil.send(new HttpUtil.Request(url), new HttpUtil.Response.Listener() {
            @Override
            public void onResult(JsonValue jsonValue) {
                SdkLog.info(TAG, "online config:" + jsonValue);
                // The merged result replaces sdkConfig before startModules runs, so modules read
                // the online values from their first call.
                sdkConfig = ULTool.mergeJsonObject(sdkConfig, JsonUtil.asObject(jsonValue, null), true);
                startModules();
            }

            @Override
            public void onError(String msg) {
                SdkLog.warn(TAG, "online config failed:" + msg);
                startModules();
            }
        });
    }

    public static void startModules() {
        // Cleared first, so a second call doesn't hold two instances of each module.
        modules.clear();
        // For example, "Pay, AdvFoo,," gives Pay and AdvFoo, because blank entries from doubled or
        // trailing commas are skipped. With no names, only {"code": 1} is sent.
        for (String name : ULTool.getConfigValue("moduleList", "").split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            try {
                // Each module class needs a public no-argument constructor. A missing class is
                // logged and skipped, and the other modules still start.
                modules.add((ULBaseModule) Class.forName(MODULE_PACKAGE + name).newInstance());
            } catch (ReflectiveOperationException e) {
                SdkLog.warn(TAG, "module not found:" + name);
            }
        }
        // All modules are created before any is initialised. Init then follows the order of
        // moduleList.
        for (ULBaseModule module : modules) {
            SdkLog.info(TAG, "init module:" + module.getClass().getSimpleName());
            module.onInitModule();
        }
        JsonObject result = new JsonObject();
        // code 1 is set before the modules add their fields, so a module that sets "code" itself
        // replaces it.
        result.set("code", 1);
        for (ULBaseModule module : modules) {
            // The return value is dropped, so a module must add its fields to the object it
            // receives.
            module.fillBackParams(result);
        }
        JsonRpcCall("/c/initResult", result);
    }

    /**
     * Game to SDK: {"cmd": "/c/...", "data": {...}}, handed to every module.
     */
    public static void onJsonRpcCall(String json) {
        SdkLog.info(TAG, "onJsonRpcCall:" + json);
        // Iterates over a copy, so a module that changes the list during a command doesn't break
        // the loop. Pay modules see each command twice, first in onPayJsonRpcCall and then in
        // onJsonRpcCall, and all return values are dropped.
        for (ULBaseModule module : new ArrayList<>(modules)) {
            if (module instanceof ULModuleBaseSdk) {
                ((ULModuleBaseSdk) module).onPayJsonRpcCall(json);
            }
            module.onJsonRpcCall(json);
        }
    }

    /**
     * SDK to game.
     */
    public static void JsonRpcCall(String cmd, JsonObject data) {
        SdkLog.info(TAG, "JsonRpcCall:" + cmd + " " + data);
        // Before init sets a callback, a command is only logged.
        if (gameCallback != null) {
            gameCallback.onJsonRpcCall(cmd, data);
        }
    }

    public static Activity getGameActivity() {
        return gameActivity;
    }

    public static Activity getActivity() {
        return getGameActivity();
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
