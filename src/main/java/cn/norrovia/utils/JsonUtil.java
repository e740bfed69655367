/*
 * Reads typed values out of minimal-json objects and arrays without throwing. Every getter first
 * resolves the key through get, which turns a null object into null. One of the as* converters
 * then checks the value's JSON type and falls back to the caller's default. The getJson*, toJson*
 * and asJson* methods are the same code under other names.
 */
package cn.norrovia.utils;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * Null-safe JSON getters: a missing object or key, or a value of another type, gives the default;
 * getString, like asString, gives a value of another type (but JSON null) as its JSON text.
 * ULTool and ULJsonUtils hand out the same getters.
 */
public class JsonUtil {
    /**
     * Gives null both when object is null and when the key is absent, so callers test one case. A
     * key holding JSON null gives the JSON null value, not null.
     */
    private static JsonValue get(JsonObject object, String key) {
        return object == null ? null : object.get(key);
    }

    public static String getString(JsonObject object, String key, String defValue) {
        JsonValue value = get(object, key);
        // For {"a":null} the result is defValue, while asString on that same value gives the text
        // "null". {"a":5} gives "5", and {"a":{"b":1}} gives {"b":1}.
        return value != null && value.isNull() ? defValue : asString(value, defValue);
    }

    public static int getInt(JsonObject object, String key, int defValue) {
        return asInt(get(object, key), defValue);
    }

    public static double getDouble(JsonObject object, String key, double defValue) {
        JsonValue value = get(object, key);
        return value != null && value.isNumber() ? value.asDouble() : defValue;
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defValue) {
        JsonValue value = get(object, key);
        return value != null && value.isBoolean() ? value.asBoolean() : defValue;
    }

    public static JsonObject getObject(JsonObject object, String key, JsonObject defValue) {
        return asObject(get(object, key), defValue);
    }

    public static JsonObject getJsonObject(JsonObject object, String key, JsonObject defValue) {
        return getObject(object, key, defValue);
    }

    public static JsonArray getArray(JsonObject object, String key, JsonArray defValue) {
        JsonValue value = get(object, key);
        return value != null && value.isArray() ? value.asArray() : defValue;
    }

    public static JsonArray getJsonArray(JsonObject object, String key, JsonArray defValue) {
        return getArray(object, key, defValue);
    }

    /**
     * Bounds are checked first because array.get throws for an out-of-range index; index 3 of a
     * 3-element array gives defValue.
     */
    public static JsonObject getObjectAt(JsonArray array, int index, JsonObject defValue) {
        if (array == null || index < 0 || index >= array.size()) {
            return defValue;
        }
        return asObject(array.get(index), defValue);
    }

    public static JsonObject asObject(JsonValue value, JsonObject defValue) {
        return value != null && value.isObject() ? value.asObject() : defValue;
    }

    public static JsonObject toJsonObject(JsonValue value, JsonObject defValue) {
        return asObject(value, defValue);
    }

    public static JsonObject asJsonObject(JsonValue value, JsonObject defValue) {
        return asObject(value, defValue);
    }

    /**
     * A string gives its text; any other value gives its JSON text.
     */
    public static String asString(JsonValue value, String defValue) {
        if (value == null) {
            return defValue;
        }
        return value.isString() ? value.asString() : value.toString();
    }

    public static int asInt(JsonValue value, int defValue) {
        // The cast truncates toward zero and clamps: 3.9 gives 3, -3.9 gives -3, and 1e10 gives
        // Integer.MAX_VALUE. A numeric string such as "5" is not a JSON number and gives defValue.
        return value != null && value.isNumber() ? (int) value.asDouble() : defValue;
    }
}
