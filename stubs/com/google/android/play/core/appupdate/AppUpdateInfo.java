package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for Play Core's AppUpdateInfo: whether Play offers a newer version than the installed
 * one; an offered update may be taken in any flow.
 */
public class AppUpdateInfo {
    final int availableVersionCode;
    private final int availability;

    AppUpdateInfo(int availableVersionCode, long installedVersionCode) {
        this.availableVersionCode = availableVersionCode;
        this.availability = availableVersionCode > installedVersionCode
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return availability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    @Override
    public String toString() {
        return "AppUpdateInfo{" + availableVersionCode + ", " + availability + "}";
    }
}
