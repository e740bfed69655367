package com.safedk.android.internal.partials;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for SafeDK's network bridge of the ad-quality package: jsonObjectInit parses the text
 * as a JSON object.
 */
public class IronSourceNetworkBridge {
    public static JSONObject jsonObjectInit(String json) throws JSONException {
        return new JSONObject(json);
    }
}
