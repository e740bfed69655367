/*
 * Builds a string map from alternating keys and values in one call.
 */
package collection;

import java.util.HashMap;

public class MapBuilder {
    /**
     * A map of the given keys and values: key1, value1, key2, value2, ...
     */
    public static HashMap<String, String> of(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // i + 1 < length stops before an unpaired last key, so of("a","1","b") gives {a=1}; a
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
