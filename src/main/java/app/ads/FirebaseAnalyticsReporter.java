/*
 * Forwards game and ad events to Firebase Analytics and tracks how long the game stays in the
 * foreground. registerEventListeners subscribes seven event types, and the handle methods turn
 * their string-array payloads into Bundles. It also starts a 20-second timer and reports any
 * online seconds saved at the last exit. Online time is counted from resumeTime, which
 * registration, onAppResumed and each timer tick reset. Ticks while online and pauses report the
 * span since then, and onAppExit saves the unreported rest to preferences. Level start times stay
 * in levelStartTimes from a level's start event to its complete event, and a pause reports each
 * open level as ended.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.norrovia.base.ULApplication;
import cn.norrovia.base.NorroVia;
import cn.norrovia.base.SdkLog;
import cn.norrovia.events.EventCenter;
import cn.norrovia.events.SdkEvent;
import cn.norrovia.utils.ULTool;
import cn.norrovia.utils.SharedPrefs;

import com.eclipsesource.json.JsonObject;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FirebaseAnalyticsReporter {
    public static final String TAG = "ULFirebaseAnalytics";//日志tag

    /**
     * handleLevelStart adds entries, handleLevelComplete removes them and onAppResumed resets them
     * to the resume moment, so a pause measures each open level only from its start or the last
     * resume.
     */
    public static Map<String, Long> levelStartTimes = new HashMap<>();  // 使用 HashMap 存储每个 levelName 的开始时间

    public static TimerTask onlineTimerTask;
    public static Timer onlineTimer;

    public static void startOnlineTimer() {
        // This guard keeps repeated calls from starting a second timer and doubling the online
        // reports.
        if (onlineTimer != null) return;

        onlineTimer = new Timer();
        if (onlineTimerTask == null) {
            onlineTimerTask = new TimerTask() {
                public void run() {
                    // The tick holds the class's lock, as pause, resume and exit do, so a span is
                    // reported once.
                    synchronized (FirebaseAnalyticsReporter.class) {
                        if (isOnline()) {
                            long ctime = System.currentTimeMillis();
                            // An uninterrupted tick gives about 20000 ms, and less when the game
                            // resumed within the period.
                            long onlineTime = ctime - getResumeTime();

                            SdkLog.info(TAG, "\nonResumeTime: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(getResumeTime())) + " \ncurTime: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ctime)) + "\nonlineTime: " + onlineTime + "ms");
                            // Moving the start point here makes the next tick, pause or exit count
                            // only from now, so the same span is not reported twice.
                            setResumeTime(System.currentTimeMillis());

                            reportOnlineTime(onlineTime);
                        }
                    }
                }
            };
        }
        // The first tick comes one interval after the start, and later ticks follow every interval
        // on the timer's own thread.
        onlineTimer.schedule(onlineTimerTask, ONLINE_REPORT_INTERVAL_MS, ONLINE_REPORT_INTERVAL_MS);
    }

    /**
     * The on* methods are the listener targets and only delegate to the matching handle method.
     */
    public static void onLevelStartEvent(SdkEvent event) {
        handleLevelStart(event);
    }

    public static void onLevelCompleteEvent(SdkEvent event) {
        handleLevelComplete(event);
    }

    public static void onCoinChangeEvent(SdkEvent event) {
        handleCoinChange(event);
    }

    public static void onCommonEvent(SdkEvent event) {
        handleCommon(event);
    }

    public static void onItemBuyEvent(SdkEvent event) {
        handleItemBuy(event);
    }

    public static void onBuyActionEvent(SdkEvent event) {
        handleBuyAction(event);
    }

    public static void onVideoPointEvent(SdkEvent event) {
        handleVideoPoint(event);
    }

    /**
     * resumeTime marks where the next reported span starts and is set by registration, each resume
     * and each timer tick. online is true from registration or resume until the next pause or
     * exit, and it gates the timer tick.
     */
    public static long resumeTime;
    public static boolean online;

    public static boolean isOnline() {
        return online;
    }

    public static long getResumeTime() {
        return resumeTime;
    }

    public static long setResumeTime(long time) {
        return resumeTime = time;
    }

    /**
     * Takes milliseconds, because reportOnlineTime does the rounding and the range check.
     */
    public static void recordOnlineTime(long onlineTime) {
        reportOnlineTime(onlineTime);
    }

    /**
     * Each listener only hands its event to the matching on* method, and the saved online time is
     * read through NorroVia.getApplication(), so the application must already be available.
     */
    public static void registerEventListeners() {
        EventCenter.getInstance().addListener("eventOnSdkLevelStartEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onLevelStartEvent(event);
            }
        });
        EventCenter.getInstance().addListener("eventOnSdkLevelCompleteEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onLevelCompleteEvent(event);
            }
        });

        EventCenter.getInstance().addListener("eventOnSdkCoinChangeEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onCoinChangeEvent(event);
            }
        });

        EventCenter.getInstance().addListener("eventOnSdkCommonEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onCommonEvent(event);
            }
        });

        EventCenter.getInstance().addListener("eventOnSdkItemBuyEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onItemBuyEvent(event);
            }
        });

        EventCenter.getInstance().addListener("eventOnSdkBuyActionEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onBuyActionEvent(event);
            }
        });

        EventCenter.getInstance().addListener("eventOnSdkVideoPointEventDataPost", -1, new SdkEvent.Listener() {
            @Override
            public void onEvent(SdkEvent event) {
                FirebaseAnalyticsReporter.onVideoPointEvent(event);
            }
        });

        //统计在线时长
        online = true;
        // Counting starts at registration, so time before this call is never reported.
        resumeTime = System.currentTimeMillis();
        startOnlineTimer();

        // Seconds saved by onAppExit in the previous session, or 0 when nothing was saved.
        long oldOnlineTime = SharedPrefs.getInstance().getLong(NorroVia.getApplication(), ONLINE_TIME_PREFS_NAME, ONLINE_TIME_KEY, 0);
        if (oldOnlineTime > 0) {
            reportOnlineTime(oldOnlineTime * 1000); // saved in seconds, reported from ms

            // Removing the key stops the same saved time from being reported again at the next
            // registration.
            SharedPrefs.getInstance().remove(NorroVia.getApplication(), ONLINE_TIME_PREFS_NAME, ONLINE_TIME_KEY);
        }
    }

    /**
     * Reads the impression fields with empty or zero defaults and logs them under two event names.
     * It adds revenue up per ad format until the sum passes 0.01.
     */
    public static void logAdImpression(JsonObject ulImpressionData) {
        SdkLog.info(TAG, "logAdImpression:" + ulImpressionData);
        String adPlatform = ULTool.getString(ulImpressionData, "ad_platform", "");
        String adSource = ULTool.getString(ulImpressionData, "ad_source", "");
        String adFormat = ULTool.getString(ulImpressionData, "ad_format", "");
        String adUnitName = ULTool.getString(ulImpressionData, "ad_unit_name", "");
        double revenue = ULTool.getDouble(ulImpressionData, "value", 0);
        String currency = ULTool.getString(ulImpressionData, "currency", "");

        Application application = ULApplication.getInstance();
        //log ad_impression
        Bundle params = new Bundle();
        params.putString("ad_platform", adPlatform);
        params.putString("ad_source", adSource);
        params.putString("ad_format", adFormat);
        params.putString("ad_unit_name", adUnitName);
        params.putDouble("value", revenue);
        params.putString("currency", currency);
        logEvent("ad_impression", params);

        // The same Bundle is sent again under a second event name.
        logEvent("Ad_Impression_Revenue", params);

        // The running sum is a float per ad format in the preferences file named by
        // AD_REVENUE_KEY. Example: a stored 0.004 plus 0.003 gives 0.007, which is saved. A
        // further 0.005 gives 0.012, which is reported as USD, and the stored sum is reset to 0.
        double totalRevenue = revenue + SharedPrefs.getInstance().getFloat(application, AD_REVENUE_KEY, adFormat, 0);
        if (totalRevenue > 0.01) {
            Bundle paramsTotal = new Bundle();
            paramsTotal.putDouble("value", totalRevenue);
            paramsTotal.putString("currency", "USD");
            logEvent("Total_Ads_Revenue_001", paramsTotal);

            //save
            SharedPrefs.getInstance().putFloat(application, AD_REVENUE_KEY, adFormat, 0);
        } else { //save total revenue
            SharedPrefs.getInstance().putFloat(application, AD_REVENUE_KEY, adFormat, (float) totalRevenue);
        }
    }

    /**
     * PREFS_NAME is the preferences file for the reward counter in countAdReward.
     */
    public static final String PREFS_NAME = "APPLOVIN_FIREBASE_SP";
    public static final String AD_REVENUE_KEY = "AD_REVENUE";
    public static final String AD_REWARD_COUNT_KEY = "ad_reward_count";

    // 统计广告奖励次数
    public static void countAdReward(Context context, int standardLine) {
        // A zero or negative threshold falls back to 2.
        if (standardLine <= 0) standardLine = 2;
        int adRewardCount = SharedPrefs.getInstance().getInt(context, PREFS_NAME, AD_REWARD_COUNT_KEY, 0);
        if (adRewardCount < 0) return;

        adRewardCount++;

        if (adRewardCount >= standardLine) {
            Bundle params = new Bundle();
            params.putInt("standardLine", standardLine);
            logEvent(AD_REWARD_COUNT_KEY, params);
            //save
            SharedPrefs.getInstance().putInt(context, PREFS_NAME, AD_REWARD_COUNT_KEY, -adRewardCount);
        } else {
            SharedPrefs.getInstance().putInt(context, PREFS_NAME, AD_REWARD_COUNT_KEY, adRewardCount);
        }
    }

    //在线时长 key:所属；key:onlineTime lv:时长(s)
    private static final String ONLINE_TIME_PREFS_NAME = "saveOnlineTime";
    private static final String ONLINE_TIME_KEY = "onlineTime";
    //在线时长上报间隔
    public static final int ONLINE_REPORT_INTERVAL_MS = 20 * 1000;

    /**
     * Every report in this class goes through here, using the Firebase instance for the NorroVia
     * application.
     */
    public static void logEvent(String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(NorroVia.getApplication()).logEvent(eventName, params);
    }

    /**
     * Set by onAppPaused and read by onAppExit.
     */
    public static long pauseTime;

    public static synchronized void onAppExit() {
        // A pause has already reported the time up to it, so an exit while paused saves nothing.
        if (!online) return;
        online = false;

        // The result is in seconds. Past the check the game is not paused, so pauseTime (0 until
        // the first pause) is before resumeTime, the difference is at most 0 and the time since
        // the last resume or report is used instead.
        long onlineTime = (pauseTime - resumeTime) / 1000;
        SdkLog.info(TAG, "应用正常退出在线时长1:" + onlineTime + "s");

        if (onlineTime <= 0) {
            // Example: a resume 95,400 ms before exit gives 95 s, because integer division drops
            // the rest.
            onlineTime = (System.currentTimeMillis() - resumeTime) / 1000;
            SdkLog.info(TAG, "应用正常退出在线时长2:" + onlineTime + "s");
        }

        //保存在线时长
        if (onlineTime > 0 && onlineTime < 24 * 60 * 60) {
            // Only 1 to 86399 seconds are kept, and registerEventListeners reports the value in
            // the next session.
            SharedPrefs.getInstance().putLong(NorroVia.getApplication(), ONLINE_TIME_PREFS_NAME, ONLINE_TIME_KEY, onlineTime);
        }
    }

    /**
     * Reports the span since the last resume or tick, then ends every open level with result 2.
     * The entries stay in levelStartTimes so that onAppResumed can restart them.
     */
    public static synchronized void onAppPaused() {
        online = false;
        // Recorded here for onAppExit to read.
        pauseTime = System.currentTimeMillis();

        long onlineTime = pauseTime - resumeTime;
        SdkLog.info(TAG, "\nonResumeTime: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(resumeTime)) + " \nonPauseTime: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(pauseTime)) + "\nonlineTime: " + onlineTime + "ms");

        reportOnlineTime(onlineTime);

        if (levelStartTimes.size() > 0) {
            // 为每个已开始的关卡上报暂停结算
            for (Map.Entry<String, Long> entry : levelStartTimes.entrySet()) {
                String levelName = entry.getKey();
                Long startTime = entry.getValue();
                //结束时间
                long eTime = System.currentTimeMillis();
                //耗时
                long time = (eTime - startTime) / 1000;

                Bundle params = new Bundle();
                params.putString("level_id", levelName); //关卡名称
                params.putString("result", "2");//结算结果
                params.putString("reason", "应用暂停");//结算原因
                params.putString("data1", "0");
                params.putString("data2", "0");
                params.putString("data3", "0");
                params.putString("data4", "0");
                params.putString("data5", "0");
                params.putString("isGuide", "0");//是否是新手教学模式
                params.putLong("time", time);//关卡耗时秒

                logEvent("levelComplete", params);
            }
        }
    }

    /**
     * Starting a new span here keeps paused time out of the online total.
     */
    public static synchronized void onAppResumed() {
        online = true;
        resumeTime = System.currentTimeMillis();

        //处理已开始关卡, 恢复时重置开始时间
        if (levelStartTimes.size() > 0) {
            // Every open level restarts its clock at the resume time, so the next pause counts
            // only foreground time. A new map with the same level names replaces the old one.
            HashMap<String, Long> temp = new HashMap<>();
            for (Map.Entry<String, Long> entry : levelStartTimes.entrySet()) {
                temp.put(entry.getKey(), System.currentTimeMillis());
            }
            levelStartTimes = temp;
        }
    }

    /**
     * Takes milliseconds, rounds them to whole seconds and sends only 1 to 86399 s. Example:
     * 20,400 ms becomes 20 s, while 499 ms rounds to 0 and is only logged as a warning.
     */
    public static void reportOnlineTime(long onlineTime) {
        int onlineSecond = Math.round(onlineTime / 1000f);
        if (onlineSecond > 0 && onlineSecond < 24 * 60 * 60) {
            SdkLog.info(TAG, String.format("上报:%ss", onlineSecond));
            Bundle params = new Bundle();
            params.putInt("onlineTimeSecond", onlineSecond);
            logEvent(ONLINE_TIME_KEY, params);
        } else {
            SdkLog.warn(TAG, "异常游戏时长不上报:" + onlineTime);
        }
    }

    /**
     * Index 0 is not read, d[1] becomes the Firebase event name and the remaining fields become
     * parameters.
     */
    public static void handleBuyAction(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 6) { //?, dataType, popReason, goodsName, result, isGuide
            SdkLog.warn(TAG, "onSdkBuyActionEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        SdkLog.info(TAG, String.format("onSdkBuyActionEventDataPost:%s", Arrays.asList(d)));
        String eventName = d[1];
        Bundle params = new Bundle();
        params.putString("popReason", d[2]);
        params.putString("goodsName", d[3]);
        params.putString("result", d[4]);
        params.putString("isGuide", d[5]);
        // Result codes other than 0, 1 and 2 are sent without a resultDesc.
        switch (d[4]) {
            case "0": //result: 0=展示、1=购买、2=到账
                params.putString("resultDesc", "展示");
                break;
            case "1": //result: 0=展示、1=购买、2=到账
                params.putString("resultDesc", "购买");
                break;
            case "2": //result: 0=展示、1=购买、2=到账
                params.putString("resultDesc", "到账");
                break;
        }
        logEvent(eventName, params);
    }

    /**
     * Seven elements are required because d[6] is the last index read.
     */
    public static void handleCoinChange(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 7) {
            SdkLog.warn(TAG, "onSdkCoinChangeEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        /**
         * 发送事件
         * @param data 数组：?, dataType, coinType, changeType, amount, reason, isGuide
         */
        SdkLog.info(TAG, String.format("onSdkLevelCompleteEventDataPost:%s", Arrays.asList(d)));

        String eventName = d[1];
        Bundle params = new Bundle();
        params.putString("coinType", d[2]);//货币id
        params.putString("changeType", d[3]);//变化类型
        params.putString("amount", d[4]);//金额详情
        params.putString("reason", d[5]);//原因描述
        params.putString("isGuide", d[6]);//是否是新手教学模式
        logEvent(eventName, params);
    }

    /**
     * Six elements cover the highest index read, d[5].
     */
    public static void handleCommon(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 6) {
            SdkLog.warn(TAG, "onSdkCommonEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        /**
         * 发送事件
         * @param data 数组：?, dataType, eventId, param1, param2, isGuide
         */
        SdkLog.info(TAG, String.format("onSdkCommonEventDataPost:%s", Arrays.asList(d)));

        String eventName = d[1];
        Bundle params = new Bundle();
        params.putString("eventId", d[2]);//事件id
        params.putString("param1", d[3]);//事件参数
        params.putString("param2", d[4]);//事件参数
        params.putString("isGuide", d[5]);//是否是新手教学模式
        logEvent(eventName, params);
    }

    /**
     * Sends the item fields under the event name in d[1], and the length check matches d[5], the
     * last index read.
     */
    public static void handleItemBuy(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 6) {
            SdkLog.warn(TAG, "onSdkItemBuyEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        /**
         * 发送事件
         * @param data 数组：?, dataType, itemName, count, reason, isGuide
         */
        SdkLog.info(TAG, String.format("onSdkLevelCompleteEventDataPost:%s", Arrays.asList(d)));

        String eventName = d[1];
        Bundle params = new Bundle();
        params.putString("itemName", d[2]);//道具名称
        params.putString("count", d[3]);//数量
        params.putString("reason", d[4]);//原因
        params.putString("isGuide", d[5]);//是否是新手教学模式
        logEvent(eventName, params);
    }

    /**
     * Twelve elements are needed to reach d[11]. The reported time is the caller's string, not a
     * value from levelStartTimes.
     */
    public static void handleLevelComplete(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 12) {
            SdkLog.warn(TAG, "onSdkLevelCompleteEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        /**
         * 发送事件
         * @param data 数组：?, dataType, levelName, result, reason, data1, data2, data3, data4, data5, isGuide, time
         */
        SdkLog.info(TAG, String.format("onSdkLevelCompleteEventDataPost:%s", Arrays.asList(d)));

        String eventName = d[1];
        String levelName = d[2];

        // 移除对应级别的开始时间
        levelStartTimes.remove(levelName);

        Bundle params = new Bundle();
        params.putString("levelName", levelName); //关卡名称
        params.putString("result", d[3]);//结算结果
        params.putString("reason", d[4]);//结算原因
        params.putString("data1", d[5]);
        params.putString("data2", d[6]);
        params.putString("data3", d[7]);
        params.putString("data4", d[8]);
        params.putString("data5", d[9]);
        params.putString("isGuide", d[10]);//是否是新手教学模式
        params.putString("time", d[11]);//关卡耗时
        logEvent(eventName, params);
    }

    //处理 onSdkLevelStartEventDataPost
    public static void handleLevelStart(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 5) {
            SdkLog.warn(TAG, "onSdkLevelStartEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        /**
         * 发送事件
         * @param data 数组：?, dataType, levelName, reason, isGuide
         */
        SdkLog.info(TAG, String.format("onSdkLevelStartEventDataPost:%s", Arrays.asList(d)));

        String eventName = d[1];
        String levelName = d[2];

        Bundle params = new Bundle();
        params.putString("levelName", levelName); //关卡名称
        params.putString("reason", d[3]);//开始原因
        params.putString("isGuide", d[4]);//是否是新手教学模式
        // 记录当前时间为该关卡的开始时间
        long startTime = System.currentTimeMillis();
        // Starting a level that is already open overwrites its start time.
        levelStartTimes.put(levelName, startTime);
        logEvent(eventName, params);
    }

    /**
     * statusDesc is added only for status 1 or 2.
     */
    public static void handleVideoPoint(SdkEvent data) {
        String[] d = (String[]) data.data;
        if (d == null || d.length < 5) {
            SdkLog.warn(TAG, "onSdkVideoPointEventDataPost:数据异常:" + (d == null ? "is null" : Arrays.asList(d).toString()));
            return;
        }

        SdkLog.info(TAG, String.format("onSdkVideoPointEventDataPost:%s", Arrays.asList(d)));
        String eventName = d[1];
        //status: 状态 1=展示、2=点击
        //isGuide: 是否为新手教学模式
        Bundle params = new Bundle();
        params.putString("advId", d[2]);
        params.putString("status", d[3]);
        params.putString("isGuide", d[4]);
        switch (d[3]) { //status: 状态 1=展示、2=点击
            case "1": //展示
                params.putString("statusDesc", "展示");
                break;
            case "2": //点击
                params.putString("statusDesc", "点击");
                break;
        }
        logEvent(eventName, params);
    }
}
