/*
 * Turns an error into one log entry. Without a cause the message is logged alone; otherwise the
 * message, a newline and the cause's full trace are logged.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.util.Log;

import cn.norrovia.base.SdkLog;

/**
 * Reports an error to the SDK's log, with the stack trace of its cause. The last flag is not read.
 */
final class ErrorReporter {
    static void report(String tag, String message, Throwable cause, boolean flag) {
        SdkLog.error(tag, cause == null ? message : message + "\n" + Log.getStackTraceString(cause));
    }
}
