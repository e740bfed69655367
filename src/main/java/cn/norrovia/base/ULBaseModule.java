/*
 * Defines the contract every module keeps. The resume and pause hooks are empty by default.
 * onDestroy runs onDispose, so a subclass that overrides onDestroy without calling super skips
 * onDispose.
 */
package cn.norrovia.base;

import com.eclipsesource.json.JsonObject;

/**
 * Base of every SDK module. NorroViaManager creates the modules named in the config's moduleList,
 * calls onInitModule, collects fillBackParams into the init result and hands every game command to
 * onJsonRpcCall; a module ignores commands that are not its own. ULApplication forwards the game
 * activity's resume, pause and destroy.
 */
public abstract class ULBaseModule {
    public abstract void onInitModule();

    public abstract void onDispose();

    public abstract String getValue(String key);

    /**
     * Adds what the module tells the game to the init result.
     */
    public abstract JsonObject fillBackParams(JsonObject backParams);

    /**
     * NorroViaManager ignores the returned string.
     */
    public abstract String onJsonRpcCall(String json);

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        onDispose();
    }
}
