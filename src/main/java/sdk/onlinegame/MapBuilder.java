/*
 * Adds a static build that forwards its key-value varargs to the inherited of and returns the
 * resulting HashMap.
 */
package sdk.onlinegame;

import java.util.HashMap;

/**
 * collection.MapBuilder under the name this package calls.
 */
public class MapBuilder extends collection.MapBuilder {
    public static HashMap<String, String> build(String... keysAndValues) {
        return of(keysAndValues);
    }
}
