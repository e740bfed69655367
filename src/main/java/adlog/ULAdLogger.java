/*
 * Offers one shared logger: buildLog joins its arguments with " | " (for example "A", "load" gives
 * "A | load"), and log writes the line at info level under TAG.
 */
package adlog;

import cn.norrovia.base.ULLog;

/**
 * The ad modules' trace: each line joins its parts (class, step, event, ad unit, message) and goes
 * to the SDK's log under {@link #TAG}.
 */
public class ULAdLogger {
    public static final String TAG = "ULAdLogger";
    private static final ULAdLogger instance = new ULAdLogger();

    public static ULAdLogger getInstance() {
        return instance;
    }

    public String buildLog(String... parts) {
        return String.join(" | ", parts);
    }

    public void log(String line) {
        ULLog.i(TAG, line);
    }
}
