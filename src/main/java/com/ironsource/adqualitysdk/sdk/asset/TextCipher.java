/*
 * Appends first and then second to the caller's builder, changing it in place, and returns the
 * builder's full text; transform only forwards to join.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * Joins texts: the builder (with what it holds already), then the first text, then the second.
 */
final class TextCipher {
    static String join(String first, StringBuilder builder, String second) {
        // Example: a builder holding "a", with first "b" and second "c", returns "abc" and keeps
        // holding "abc".
        return builder.append(first).append(second).toString();
    }

    static String transform(String first, StringBuilder builder, String second) {
        return join(first, builder, second);
    }
}
