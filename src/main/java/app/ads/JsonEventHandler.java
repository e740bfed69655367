/*
 * Callback contract for ad events carried as JSON: subclasses build a payload per event name and
 * receive show, hide, load, response and error results, and onDisplay is optional.
 */
package app.ads;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

public abstract class JsonEventHandler {
    public abstract JsonObject createPayload(String event);

    public abstract void onShow(JsonObject payload, boolean success);

    public abstract void onHide(JsonObject payload, boolean success);

    public abstract void onLoad(JsonObject payload, boolean success);

    public void onDisplay(JsonObject payload, String event, boolean success) {
    }

    public abstract void onResponse(JsonValue response);

    public abstract void onError(JsonValue error);
}
