/*
 * Reads the application and the front activity from ULApplication's static instance, so
 * ULApplication.onCreate must have run first.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.app.Application;

/**
 * The app and the activity in front, as {@link ULApplication} tracks them.
 */
public class NorroVia {
    public static Application getApplication() {
        return ULApplication.getInstance();
    }

    public static Activity getCurrentActivity() {
        return ULApplication.getInstance().currentActivity;
    }
}
