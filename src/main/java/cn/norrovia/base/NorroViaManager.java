package cn.norrovia.base;

import android.app.Activity;

import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start and its JSON-RPC link with the game. The game calls init from its activity; the
 * SDK reads its config, creates and initialises each module of the config's moduleList (class
 * cn.norrovia.module.sdk.&lt;name&gt;) and answers with one /c/initResult. The game sends commands
 * through onJsonRpcCall; the SDK answers through JsonRpcCall, which reaches the game's callback.
 */
public class NorroViaManager {
    public static final String TAG = "NorroViaManager";
    public static final String CONFIG_FILE = "sdk_config.json";
    public static final String MODULE_PACKAGE = "cn.norrovia.module.sdk.";

    public static JsonObject sdkConfig = new JsonObject();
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
        sdkConfig = readConfig(game);
        startModules();
    }

    public static JsonObject readConfig(Activity activity) {
        try (Reader reader = new InputStreamReader(activity.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            return JsonObject.readFrom(reader);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + CONFIG_FILE, e);
        }
    }

    public static void startModules() {
        modules.clear();
        for (String name : ULTool.getConfigValue("moduleList", "").split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            try {
                modules.add((ULBaseModule) Class.forName(MODULE_PACKAGE + name).newInstance());
            } catch (ReflectiveOperationException e) {
                SdkLog.warn(TAG, "module not found:" + name);
            }
        }
        for (ULBaseModule module : modules) {
            SdkLog.info(TAG, "init module:" + module.getClass().getSimpleName());
            module.onInitModule();
        }
        JsonObject result = new JsonObject();
        result.set("code", 1);
        for (ULBaseModule module : modules) {
            module.fillBackParams(result);
        }
        JsonRpcCall("/c/initResult", result);
    }

    /**
     * Game to SDK: {"cmd": "/c/...", "data": {...}}, handed to every module.
     */
    public static void onJsonRpcCall(String json) {
        SdkLog.info(TAG, "onJsonRpcCall:" + json);
        for (ULBaseModule module : new ArrayList<>(modules)) {
            module.onJsonRpcCall(json);
        }
    }

    /**
     * SDK to game.
     */
    public static void JsonRpcCall(String cmd, JsonObject data) {
        SdkLog.info(TAG, "JsonRpcCall:" + cmd + " " + data);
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
