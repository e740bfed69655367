/*
 * Turns show requests on the SDK's event bus into calls on per-type ad objects, and turns their
 * notices back into bus events. Subclasses call registerShowAdvEvent with their event name and
 * types. Each type's ad unit comes from getPlacementId or the config, and its object is created by
 * reflection. advObjects keeps registration order, which decides the default type. An object can't
 * show until its advInited is set, and onSdkInitResult lets the objects init only on success.
 */
package cn.norrovia.base.adv;

import cn.norrovia.base.ULBaseModule;
import cn.norrovia.base.ULLog;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the ad modules. registerShowAdvEvent creates the module's ad objects (class name of the
 * module + type, e.g. ULAdvApplovinInter) and listens on the show event for {"type": ...}; the
 * objects may init once the module reports its SDK ready (onSdkInitResult). Every notice of an
 * object goes out on the show event + "AdvCallBack" as {"type", "notice", "msg", "advId"} (plus
 * "showParams" and "data" when there are some).
 */
public abstract class ULAdvBase extends ULBaseModule {
    public static final String TAG = "ULAdvBase";
    public static final String DEFAULT_TYPE = "default";

    public String showAdvEvent;
    /**
     * Keyed by the type exactly as registered. Registering the same type again replaces the
     * earlier object.
     */
    public final Map<String, ULAdvObjectBase> advObjects = new LinkedHashMap<>();

    public abstract void registerEvents();

    /**
     * Extra show options merged into the show request; null for none.
     */
    public abstract JsonObject buildExtras(JsonObject params);

    /**
     * The ad unit of a type; null reads the config's s_sdk_adv_&lt;platform&gt;_&lt;type&gt;_id.
     */
    public abstract String getPlacementId(String type);

    /**
     * The type to show for a requested type; null keeps the request's type, and "default" is the
     * first registered type.
     */
    public abstract String getAdType(String type);

    public abstract void onAdClosed();

    public void registerShowAdvEvent(String event, String... types) {
        showAdvEvent = event;
        // For example, a subclass named ULAdvFoo registering Inter gives platform foo, the config
        // key s_sdk_adv_foo_inter_id, and the ad class ULAdvFooInter in the subclass's package.
        String platform = getClass().getSimpleName().replace("ULAdv", "").toLowerCase(Locale.ROOT);
        for (String type : types) {
            String unitId = getPlacementId(type);
            if (unitId == null) {
                // A missing key gives an empty ad unit, and the object is still created.
                unitId = ULTool.getConfigValue("s_sdk_adv_" + platform + "_" + type.toLowerCase(Locale.ROOT) + "_id", "");
            }
            try {
                ULAdvObjectBase adv = (ULAdvObjectBase) Class.forName(getClass().getName() + type)
                        .getConstructor(String.class).newInstance(unitId);
                // Linked after construction, so any notice the object sends from its constructor
                // is dropped.
                adv.advModule = this;
                adv.showType = type;
                advObjects.put(type, adv);
            } catch (ReflectiveOperationException e) {
                ULLog.error(TAG, "no ad class for type " + type + ":" + e);
            }
        }
        ULEventDispatcher.getInstance().addEventListener(event, -1, new ULEvent.IULEventListener() {
            @Override
            public void onULEvent(ULEvent e) {
                // Event data that isn't an object is shown as an empty request, which means the
                // default type.
                show(e.data instanceof JsonObject ? (JsonObject) e.data : new JsonObject());
            }
        });
    }

    private void show(JsonObject params) {
        String type = ULTool.getString(params, "type", DEFAULT_TYPE);
        String advType = getAdType(type);
        if (advType == null) {
            // For example, with Inter and Video registered and a request without a type, getAdType
            // returns null and "default" maps to Inter, the first registered. With no objects,
            // "default" stays and fails below.
            advType = DEFAULT_TYPE.equals(type) && !advObjects.isEmpty() ? advObjects.keySet().iterator().next() : type;
        }
        ULAdvObjectBase adv = advObjects.get(advType);
        if (adv == null) {
            // Reported with the requested type and an empty ad unit, because no object exists to
            // send the notice.
            sendNotice(type, "", "showFailed", "no adv of type " + type, params, null);
            return;
        }
        // Stored before the init check, so the showFailed notice below also carries the request's
        // parameters.
        adv.showParams = params;
        if (!adv.advInited) {
            adv.notifyShowFailed("adv not inited");
            return;
        }
        JsonObject extras = buildExtras(params);
        // Without extras the request goes to showAdv unchanged; otherwise it is merged with the
        // extras through ULTool.mergeJsonObject.
        adv.showAdv(extras == null ? params : ULTool.mergeJsonObject(params, extras, true));
    }

    public void onSdkInitResult(boolean success) {
        ULLog.i(TAG, getClass().getSimpleName() + " onSdkInitResult:" + success);
        // A failed SDK start leaves every object barred from init, and nothing here tries again.
        if (success) {
            for (ULAdvObjectBase adv : advObjects.values()) {
                adv.setInitAllowed(true);
            }
        }
    }

    void sendNotice(String type, String advId, String notice, String msg, JsonObject showParams, JsonObject data) {
        JsonObject o = new JsonObject();
        o.set("type", type);
        o.set("notice", notice);
        // A null message goes out as an empty string, so listeners always find a msg field.
        o.set("msg", msg == null ? "" : msg);
        o.set("advId", advId);
        if (showParams != null) {
            o.set("showParams", showParams);
        }
        if (data != null) {
            o.set("data", data);
        }
        ULLog.i(TAG, showAdvEvent + "AdvCallBack:" + o);
        // For example, a show event named showAdv answers on showAdvAdvCallBack.
        ULEventDispatcher.getInstance().dispatchEvent(showAdvEvent + "AdvCallBack", o);
    }

    @Override
    public void onDispose() {
        for (ULAdvObjectBase adv : advObjects.values()) {
            // Removes any pending retry before destroying the ad, so a delayed load can't run on
            // it afterwards.
            adv.handler.removeCallbacks(adv.retryTask);
            adv.destroyAdv();
        }
    }

    /**
     * Ad modules add nothing to the init result and take no game commands; they work only through
     * the event bus.
     */
    @Override
    public String getValue(String key) {
        return null;
    }

    @Override
    public JsonObject fillBackParams(JsonObject backParams) {
        return backParams;
    }

    @Override
    public String onJsonRpcCall(String json) {
        return null;
    }
}
