/*
 * Converts org.json arrays into Java lists.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * org.json helpers.
 */
final class JsonUtils {
    /**
     * The array's values as a list; no array gives an empty list.
     */
    static List<Object> parseArray(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // opt keeps each element as it is, so a JSON null stays JSONObject.NULL and a nested
            // array stays a JSONArray. A null array skips the loop.
            list.add(array.opt(i));
        }
        return list;
    }
}
