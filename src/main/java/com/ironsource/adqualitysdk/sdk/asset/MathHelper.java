/*
 * Nests one static helper class; apply keeps no state and has no side effects, so it can be called
 * from any thread.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * Helper of DownloadTask's hidden-string decoder. The strings stay hidden: apply gives back its
 * first argument.
 */
final class MathHelper {
    static final class ModularOps {
        static int apply(int value, int modulus, int step, int size) {
            return value;
        }
    }
}
