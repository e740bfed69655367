/*
 * Lets modules written against the older member names plug into ULBaseModule by forwarding each
 * call. onDispose does nothing here, so destroying the game activity releases nothing unless a
 * subclass overrides it. putSupportUserInfo must change the object it is given, because
 * NorroViaManager ignores the returned one.
 */
package cn.norrovia.base;

import com.eclipsesource.json.JsonObject;

/**
 * The module base under other member names: initModule is onInitModule, putSupportUserInfo is
 * fillBackParams, getExtra is getValue and handleCommand is onJsonRpcCall.
 */
public abstract class NorroViaModuleBase extends ULBaseModule {
    public abstract void initModule();

    public abstract JsonObject putSupportUserInfo(JsonObject value);

    public abstract String getExtra(String key);

    public abstract String handleCommand(String value);

    @Override
    public void onInitModule() {
        initModule();
    }

    @Override
    public void onDispose() {
    }

    @Override
    public String getValue(String key) {
        return getExtra(key);
    }

    @Override
    public JsonObject fillBackParams(JsonObject backParams) {
        return putSupportUserInfo(backParams);
    }

    @Override
    public String onJsonRpcCall(String json) {
        return handleCommand(json);
    }
}
