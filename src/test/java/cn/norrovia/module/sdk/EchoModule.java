/*
 * A test module that records, in seen, init, every command and the resume, pause, destroy and
 * configuration callbacks, in arrival order. It adds isSupportEcho to the init data and answers
 * each command by sending the parsed command back to the game as /c/echo. Tests cast the manager's
 * modules to this class to read seen.
 */
package cn.norrovia.module.sdk;

import android.content.res.Configuration;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.NorroViaModuleBase;

import com.eclipsesource.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ActivityLifecycle;

/**
 * A module of the tests' own: it notes what reaches it and answers each command with /c/echo.
 */
public class EchoModule extends NorroViaModuleBase implements ActivityLifecycle {
    public final List<String> seen = new ArrayList<>();

    @Override
    public void initModule() {
        seen.add("init");
    }

    @Override
    public JsonObject putSupportUserInfo(JsonObject value) {
        // Sets the flag on the object it is given and returns null, so the flag must be read from
        // that object.
        value.set("isSupportEcho", true);
        return null;
    }

    @Override
    public String getExtra(String key) {
        return null;
    }

    @Override
    public String handleCommand(String value) {
        // Records the whole command text before answering it.
        seen.add(value);
        // Throws if value is not valid JSON; the answer is the command itself, parsed.
        NorroViaManager.JsonRpcCall("/c/echo", JsonObject.readFrom(value));
        return null;
    }

    @Override
    public void onResume() {
        seen.add("resume");
    }

    @Override
    public void onPause() {
        seen.add("pause");
    }

    @Override
    public void onDestroy() {
        seen.add("destroy");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        seen.add("config");
    }
}
