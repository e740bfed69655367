/*
 * onInitModule picks the upload target once, from the debug preferences or the config, and
 * subscribes to the task event. Every upload then goes through upload, which stamps the account,
 * user, game, channel, cv and time and POSTs JSON asynchronously. Statistics live only in memory,
 * in the static eventStats tree, which child builds on demand and count updates. The target fields
 * are static, so uploads before onInitModule use their empty defaults.
 */
package cn.norrovia.module.sdk;

import android.content.Context;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.SdkLog;
import cn.norrovia.base.ULBaseModule;
import cn.norrovia.base.ULConfig;
import cn.norrovia.events.EventCenter;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.HttpUtil;
import cn.norrovia.utils.JsonUtil;
import cn.norrovia.utils.PrefsHelper;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import collection.MapBuilder;

/**
 * The statistics module. Tasks arrive on eventULAccountTask as a String[] [taskType, dataType,
 * ...]. The game's data types are counted in eventStats and posted on
 * eventOnSdk&lt;Type&gt;EventDataPost with the same array. Every task, reported event and feedback is
 * uploaded to the statistics server (s_sdk_account_task_url, with s_sdk_account_task_id), or,
 * while the debug switch isTestAccountOpen was on at the start, to the test address with the test
 * id and user id.
 */
public class ULAccountTask extends ULBaseModule {
    public static final String TAG = "ULAccountTask";
    /**
     * Preferences file that holds the debug switch and the saved test target.
     */
    public static final String DEBUG_PREFS = "ul_mc_config";
    /**
     * Only these data types are counted and reposted; every other task is only uploaded.
     */
    public static final List<String> GAME_DATA_TYPES = Arrays.asList("coinChange", "commonEvent",
            "levelStart", "levelComplete", "itemBuy", "buyAction", "videoPointEvent");

    /**
     * Per game data type, per name (task[2]): count, plus change for coinChange and time for
     * levelComplete.
     */
    public static final JsonObject eventStats = new JsonObject();
    /**
     * The test server, id and user that the test statistics panel shows until it saves its own.
     */
    public static String testAccountAddr = "";
    public static String testAccountId = "";
    public static String testUserId = "";

    public static String accountAddr = "";
    public static String accountId = "";
    /**
     * The test user while the test switch is on; null uploads the SDK's user.
     */
    public static String accountUserId;

    @Override
    public void onInitModule() {
        testAccountAddr = ULTool.getConfigValue("s_sdk_account_task_test_url", "");
        testAccountId = ULTool.getConfigValue("s_sdk_account_task_test_id", "");
        testUserId = ULTool.getConfigValue("s_sdk_account_task_test_user_id", "");
        Context context = NorroViaManager.getActivity();
        PrefsHelper prefs = PrefsHelper.getInstance();
        // Read once here, so turning the switch on or off takes effect at the next start.
        if (prefs.getBoolean(context, DEBUG_PREFS, "isTestAccountOpen", false)) {
            // Each saved test value falls back to the configured test value.
            accountAddr = prefs.getString(context, DEBUG_PREFS, "testAccountAddr", testAccountAddr);
            accountId = prefs.getString(context, DEBUG_PREFS, "testAccountId", testAccountId);
            accountUserId = prefs.getString(context, DEBUG_PREFS, "testUserId", testUserId);
        } else {
            accountAddr = ULTool.getConfigValue("s_sdk_account_task_url", "");
            accountId = ULTool.getConfigValue("s_sdk_account_task_id", "");
            // Null makes each upload use NorroViaManager.userId at the time of sending.
            accountUserId = null;
        }
        SdkLog.info(TAG, "onInitModule:" + accountAddr);
        ULEventDispatcher.getInstance().addEventListener("eventULAccountTask", 0, new ULEvent.Listener() {
            @Override
            public void onEvent(ULEvent event) {
                // The data must be a String[]; anything else throws a ClassCastException inside
                // this listener.
                onTask((String[]) event.data);
            }
        });
    }

    public static void onTask(String[] task) {
        // A task with no dataType gives "", which is neither counted nor reposted.
        String dataType = task.length > 1 ? task[1] : "";
        if (GAME_DATA_TYPES.contains(dataType)) {
            count(dataType, task);
            // "coinChange" becomes "CoinChange", giving eventOnSdkCoinChangeEventDataPost;
            // "videoPointEvent" loses its trailing "Event" and becomes "VideoPoint".
            String type = Character.toUpperCase(dataType.charAt(0)) + dataType.substring(1).replaceAll("Event$", "");
            // The same array is posted, so its listeners and the upload below share one array.
            EventCenter.getInstance().post("eventOnSdk" + type + "EventDataPost", task);
        }
        // The whole task, type fields included, is sent as "data".
        JsonArray data = new JsonArray();
        for (String value : task) {
            data.add(value);
        }
        JsonObject upload = new JsonObject();
        upload.set("taskType", task.length > 0 ? task[0] : "");
        upload.set("dataType", dataType);
        upload.set("data", data);
        upload(upload);
    }

    public static void count(String dataType, String[] task) {
        // Counting needs the name at task[2]; shorter tasks are still reposted and uploaded.
        if (task.length < 3) {
            return;
        }
        // ["t","levelStart","L1"] raises eventStats.levelStart.L1.count by 1.
        JsonObject stats = child(child(eventStats, dataType), task[2]);
        stats.set("count", JsonUtil.getInt(stats, "count", 0) + 1);
        if ("coinChange".equals(dataType)) {
            // ["t","coinChange","gold","x","50"] adds 50 to the gold change.
            add(stats, "change", task, 4);
        } else if ("levelComplete".equals(dataType)) {
            // For levelComplete the time is the twelfth element, task[11].
            add(stats, "time", task, 11);
        }
    }

    private static JsonObject child(JsonObject parent, String key) {
        JsonObject child = JsonUtil.getObject(parent, key, null);
        // A missing node is created and attached, so later counts find it.
        if (child == null) {
            child = new JsonObject();
            parent.set(key, child);
        }
        return child;
    }

    /**
     * Adds task[index] as a whole number; one that is missing or not a number adds 0.
     */
    private static void add(JsonObject stats, String key, String[] task, int index) {
        int value = 0;
        try {
            value = Integer.parseInt(task[index]);
        } catch (RuntimeException e) {
            SdkLog.warn(TAG, key + " is not a number:" + Arrays.asList(task));
        }
        stats.set(key, JsonUtil.getInt(stats, key, 0) + value);
    }

    public static void reportEvent(String json) {
        JsonObject upload = new JsonObject();
        upload.set("taskType", "event");
        // Invalid JSON makes readFrom throw before anything is sent.
        upload.set("data", JsonValue.readFrom(json));
        upload(upload);
    }

    public static void submitFeedback(String type, String title, String content) {
        JsonObject upload = new JsonObject();
        upload.set("taskType", "feedback");
        upload.set("data", new JsonObject().add("type", type).add("title", title).add("content", content));
        upload(upload);
    }

    public static void upload(JsonObject upload) {
        // Set last, so these stamps replace any same-named keys the caller put in.
        upload.set("accountId", accountId);
        upload.set("userId", accountUserId != null ? accountUserId : NorroViaManager.userId);
        upload.set("gameId", ULConfig.getGameId());
        upload.set("channelId", ULConfig.getChannelId());
        upload.set("cv", ULConfig.getCv());
        upload.set("time", System.currentTimeMillis());
        HttpUtil.Request request = new HttpUtil.Request(accountAddr, MapBuilder.of("Content-Type", "application/json;charset=utf-8"),
                upload.toString().getBytes(StandardCharsets.UTF_8), HttpUtil.Method.POST);
        // Results are only logged; a failed upload is neither retried nor kept.
        HttpUtil.send(request, new HttpUtil.Response.Listener() {
            @Override
            public void onResult(JsonValue jsonValue) {
                SdkLog.debug(TAG, "upload:" + jsonValue);
            }

            @Override
            public void onError(String msg) {
                SdkLog.warn(TAG, "upload failed:" + msg);
            }
        });
    }

    @Override
    public void onDispose() {
    }

    /**
     * The module answers no value queries, back params or JSON-RPC calls; each returns null.
     */
    @Override
    public String getValue(String key) {
        return null;
    }

    @Override
    public JsonObject fillBackParams(JsonObject backParams) {
        return null;
    }

    @Override
    public String onJsonRpcCall(String json) {
        return null;
    }
}
