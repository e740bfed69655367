/*
 * Passes each call straight to android.util.Log with the caller's tag: debug, info, warn and error
 * map to d, i, w and e. i is a short form of info, and print logs at debug level under the default
 * tag.
 */
package cn.norrovia.base;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log. ULLog and ULLogger are the same log under other names.
 */
public class SdkLog {
    private static final String DEFAULT_TAG = "NorroVia";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void print(String msg) {
        debug(DEFAULT_TAG, msg);
    }
}
