/*
 * Plays the game's side in the tests. The constructor clears the event bus, begin starts the SDK
 * with a callback that appends each command and its data to the parallel lists cmds and data, and
 * both await and call poll until the expected command has arrived. Tests either use start, which
 * does both steps, or construct an instance, register bus listeners, and then call begin, so those
 * listeners survive the clearing. Reads always take the latest entry for a command.
 */
package cn.norrovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.events.ULEventDispatcher;

import com.eclipsesource.json.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The game's side in the tests: an activity that starts the SDK and keeps every JsonRpcCall.
 */
public class TestGame {
    /**
     * The activity has only been created; tests move it further with start, resume, pause and the
     * like.
     */
    public final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
    /**
     * cmds and data are appended together, so index i of each list belongs to the same callback.
     */
    public final List<String> cmds = new ArrayList<>();
    public final List<JsonObject> data = new ArrayList<>();

    /**
     * A new game stands for a new process, so the bus forgets the listeners of earlier starts.
     */
    public TestGame() {
        // Empties the dispatcher singleton's private listeners map by reflection; the field name
        // is looked up as a string, so renaming the field breaks this.
        ReflectionHelpers.<Map<?, ?>>getField(ULEventDispatcher.getInstance(), "listeners").clear();
    }

    public static TestGame start() {
        return new TestGame().begin();
    }

    /**
     * Starts the SDK and waits for its init result.
     */
    public TestGame begin() {
        NorroViaManager.init(controller.get(), (cmd, json) -> {
            cmds.add(cmd);
            data.add(json);
        });
        // begin returns only once /c/initResult has arrived, so the caller can send commands right
        // away.
        await("/c/initResult");
        return this;
    }

    /**
     * Runs the main looper until cmd has reached the game; its latest data.
     */
    public JsonObject await(String cmd) {
        // If the command already arrived earlier, this returns without idling at all.
        idleUntil(() -> cmds.contains(cmd));
        // Returns the latest data for cmd: if /c/payResult arrived twice, the second one's data is
        // returned.
        return data.get(cmds.lastIndexOf(cmd));
    }

    /**
     * Sends the game's command and waits for its answer, cmd + "Result".
     */
    public JsonObject call(String cmd, String json) {
        // Remembers how many commands arrived before sending, so an older answer with the same
        // name cannot end the wait.
        int sent = cmds.size();
        // json is inserted as raw text and must already be valid JSON; cmd is not escaped.
        NorroViaManager.onJsonRpcCall("{\"cmd\":\"" + cmd + "\",\"data\":" + json + "}");
        idleUntil(() -> cmds.subList(sent, cmds.size()).contains(cmd + "Result"));
        // After the wait, the last index is at or after sent, so this returns the answer to this
        // call or a later one.
        return data.get(cmds.lastIndexOf(cmd + "Result"));
    }

    public static void idleUntil(BooleanSupplier done) {
        // Checks the condition before each round, so one that is already true costs no sleep. At
        // most 200 rounds of 25 ms give background work about 5 seconds in total.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Runs whatever has been posted to the main thread, so callbacks delivered there can
            // reach the lists.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the last round so that a result arriving in the final idle still
        // counts.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
