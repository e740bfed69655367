package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's AppUpdateManager. Play offers no update unless a test's own call,
 * releaseUpdate, offers a version; it is an update when it is newer than the installed app.
 * startUpdateFlow notes each update flow it starts in startedFlows.
 */
public class AppUpdateManager {
    private static int releasedVersionCode;
    public static final List<AppUpdateInfo> startedFlows = new ArrayList<>();
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * A test's own call: Play offers this version of the app; 0 offers none.
     */
    public static void releaseUpdate(int versionCode) {
        releasedVersionCode = versionCode;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        return new Task<>(new AppUpdateInfo(releasedVersionCode, installed));
    }

    /**
     * Starts the update flow when the update may be taken in the asked type; the result is
     * Activity.RESULT_OK for a started flow, else RESULT_CANCELED.
     */
    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        if (!info.isUpdateTypeAllowed(options.appUpdateType)) {
            return new Task<>(Activity.RESULT_CANCELED);
        }
        startedFlows.add(info);
        return new Task<>(Activity.RESULT_OK);
    }
}
