/*
 * Forwards create to JsonBuilder.build unchanged, so both take the same alternating keys and
 * values.
 */
package cn.norrovia.base;

import com.eclipsesource.json.JsonObject;

/**
 * Another name of {@link JsonBuilder}.
 */
public class ULJsonBuilder extends JsonBuilder {
    public static JsonObject create(String... keysAndValues) {
        return build(keysAndValues);
    }
}
