/*
 * Runs one ad's load and retry cycle on the main thread and reports its events upward. loadAdv
 * marks the ad as loading and calls the subclass's doLoadAdv. After a failure the subclass calls
 * retryLoadAdv, which schedules loadAdv again with a growing delay, and setLoadState(1) on success
 * resets the count. Every notify method goes through notice, which needs the advModule that
 * ULAdvBase sets after construction.
 */
package cn.norrovia.base.adv;

import android.os.Handler;
import android.os.Looper;

import cn.norrovia.base.ULLog;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * One ad of an ad module (ULAdvBase creates one per registered type). It holds its ad unit, its
 * load state (0 none, 1 loaded, 2 loading, 3 failed), whether it may init, the parameters of the
 * current show, and its retries; its notices go to the module, which sends them on the show
 * event's callback event.
 */
public abstract class ULAdvObjectBase {
    public static final String TAG = "ULAdvObjectBase";
    /**
     * A failed load is retried after 2, 4, 8 ... seconds, at most this long.
     */
    public static final long MAX_RETRY_DELAY_MS = 64000;

    public final String advId;
    public final String advGroup;
    public final String objectTag;
    public String advType;
    public boolean initAllowed = false;
    public boolean advInited = false;
    public int loadState = 0;
    public int retryCount = 0;
    /**
     * The last display error.
     */
    public String errorMsg;
    public String loadErrorMsg;

    ULAdvBase advModule;
    String showType;
    JsonObject showParams;
    /**
     * Bound to the main looper, so retried loads always run on the main thread, whichever thread
     * scheduled them.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single fixed Runnable, so removeCallbacks can find and cancel the pending retry.
     */
    final Runnable retryTask = this::loadAdv;

    public ULAdvObjectBase(String advId, String advGroup, String objectTag) {
        this.advId = advId;
        this.advGroup = advGroup;
        this.objectTag = objectTag;
    }

    public abstract void reinitAdv();

    public abstract void doLoadAdv();

    public abstract void initAdv();

    public abstract void resetAdv();

    public abstract void showAdv(JsonObject options);

    public abstract String getModuleName();

    public abstract void setInitAllowed(boolean allowed);

    public abstract void updateAdvConfig(JsonValue options);

    public void destroyAdv() {
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getAdUnitId() {
        return advId;
    }

    public JsonObject getShowParams() {
        return showParams;
    }

    public void setLoadState(int state) {
        loadState = state;
        // A success resets the retry count, so the next failure waits 2 s again instead of
        // continuing the backoff.
        if (state == 1) {
            retryCount = 0;
        }
    }

    public void recordLoadError(String msg) {
        loadErrorMsg = msg;
    }

    public void loadAdv() {
        // Set to loading before doLoadAdv, so a load that finishes at once can set state 1 or 3
        // without being overwritten afterwards.
        setLoadState(2);
        doLoadAdv();
    }

    public void retryLoadAdv() {
        retryCount++;
        // Worked delays: count 1 gives 1000<<1 = 2000 ms, count 3 gives 8000 ms, and count 6 gives
        // 64000 ms. From count 7 on, the shift stays at 6, so the delay stays at 64000 ms and the
        // shift can't overflow however many failures pile up.
        long delay = Math.min(1000L << Math.min(retryCount, 6), MAX_RETRY_DELAY_MS);
        ULLog.i(TAG, objectTag + " retryLoadAdv " + retryCount + " in " + delay + "ms");
        // Replaces a pending retry instead of adding another, so repeated failures keep at most
        // one queued load.
        handler.removeCallbacks(retryTask);
        handler.postDelayed(retryTask, delay);
    }

    public void notifyLoaded() {
        notice("loaded", null, null);
    }

    public void notifyLoadFailed(String msg) {
        notice("loadFailed", msg, null);
    }

    public void notifyShown(JsonObject data) {
        notice("shown", null, data);
    }

    public void notifyClicked(JsonObject data) {
        notice("clicked", null, data);
    }

    public void notifyClosed(JsonObject data) {
        notice("closed", null, data);
    }

    public void notifyShowFailed(String msg) {
        notice("showFailed", msg, null);
    }

    public void notifyWatched() {
        notice("watched", null, null);
    }

    public void notifyRewarded() {
        notice("rewarded", null, null);
    }

    private void notice(String name, String msg, JsonObject data) {
        // Notices are dropped until ULAdvBase links the object to its module.
        if (advModule != null) {
            advModule.sendNotice(showType, advId, name, msg, showParams, data);
            if ("closed".equals(name)) {
                // onAdClosed runs after the closed notice is sent, so listeners hear about the
                // close first.
                advModule.onAdClosed();
            }
        }
    }
}
