/*
 * Plays the game's side in the ad tests. The constructor clears the bus, registers listeners for
 * the ad callback and any named events, and starts the SDK, optionally with a moduleList served by
 * a temporary config server; it then resumes the activity and shows it. show asks for an ad, and
 * closeAfter dismisses the ad dialog a set time after it was shown. The main looper's clock
 * advances only through idle, and shownAt ties closeAfter to the shown notice.
 */
package cn.norrovia.module.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import cn.norrovia.TestGame;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.CopServer;

/**
 * The game's side for the ad tests: starts the SDK, asks for ads on eventShowApplovin, closes the
 * ad on screen, and keeps the notices ("type notice msg") and the other bus events it hears.
 */
public class AdvTestGame {
    /**
     * Each entry is type, notice and msg joined by spaces and trimmed. For example, type Video,
     * notice closed and an empty msg give "Video closed".
     */
    public final List<String> notices = new ArrayList<>();
    /**
     * Each entry is the event name, a space, and the event's data.
     */
    public final List<String> events = new ArrayList<>();
    public final ActivityController<Activity> game;
    /**
     * Uptime in ms of the latest shown notice; closeAfter measures from it.
     */
    public long shownAt;

    /**
     * moduleList null starts the SDK as the game does; otherwise with that moduleList from the online
     * config.
     */
    public AdvTestGame(String moduleList, String... eventNames) throws IOException {
        // The constructor clears earlier bus listeners, so the listeners below are registered
        // after that and before the SDK starts, which keeps the notices from startup.
        TestGame testGame = new TestGame();
        game = testGame.controller;
        ULEventDispatcher.getInstance().addEventListener("eventShowApplovinAdvCallBack", 0, (ULEvent.IULEventListener) e -> {
            JsonObject o = (JsonObject) e.data;
            String notice = ULTool.getString(o, "notice", "");
            // Only a shown notice moves shownAt; other notices keep the last value.
            shownAt = "shown".equals(notice) ? SystemClock.uptimeMillis() : shownAt;
            notices.add((ULTool.getString(o, "type", "") + " " + notice + " " + ULTool.getString(o, "msg", "")).trim());
        });
        for (String name : eventNames) {
            ULEventDispatcher.getInstance().addEventListener(name, 0, (ULEvent.IULEventListener) e -> events.add(name + " " + e.data));
        }
        if (moduleList == null) {
            testGame.begin();
        } else {
            // The config server lives only while the SDK fetches its config and is stopped right
            // after begin.
            CopServer cop = new CopServer(18083);
            cop.configs.put("/cop?gameId=1001", new JsonObject().add("moduleList", moduleList));
            testGame.begin();
            cop.stop();
        }
        // The activity is started, resumed and made visible so that ads have a window to show in.
        game.start().resume().visible();
        idle(0);
    }

    public static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs the tasks that fall due; 0 runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public void show(String type) {
        ULEventDispatcher.getInstance().dispatchEvent("eventShowApplovin", new JsonObject().add("type", type));
        idle(0);
    }

    /**
     * Closes the ad on screen ms after it was shown.
     */
    public void closeAfter(long ms) {
        // Idles up to shownAt + ms. For example, with a show at 5000, ms 1000 and now 5200, it
        // idles 800 ms, so the dismissal happens at 6000.
        idle(shownAt + ms - SystemClock.uptimeMillis());
        // The ad on screen is taken to be the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);
    }

    public List<String> takeNotices() {
        // Returns a copy and clears the list, so each call yields only the notices since the
        // previous call.
        List<String> taken = new ArrayList<>(notices);
        notices.clear();
        return taken;
    }

    public static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        // Messages come back in the order they were logged for that tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }
}
