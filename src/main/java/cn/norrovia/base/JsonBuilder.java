/*
 * Builds flat JSON objects whose values are all strings, from arguments that alternate between
 * keys and values.
 */
package cn.norrovia.base;

import com.eclipsesource.json.JsonObject;

public class JsonBuilder {
    /**
     * A JSON object of the given string members: key1, value1, key2, value2, ...
     */
    public static JsonObject build(String... keysAndValues) {
        JsonObject object = new JsonObject();
        // A trailing key with no value is dropped, so build("a","1","b") gives {"a":"1"}. A
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            object.set(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
