/*
 * Keeps one static counter shared by all ad objects. Each shown ad raises it and each hidden ad
 * lowers it, never below zero, so an extra hidden report leaves it at 0.
 */
package cn.norrovia.base.adv;

import cn.norrovia.base.ULLog;

/**
 * Groups and types of ad objects, and the count of full-screen ads on screen that the ad objects
 * report when they are displayed and hidden.
 */
public class ULAdvManager {
    public static final String TAG = "ULAdvManager";
    public static int showingAds = 0;

    public enum AdGroup {
        inter, video
    }

    public enum AdType {
        interstitial
    }

    public static void reportAdShown() {
        showingAds++;
        ULLog.i(TAG, "reportAdShown:" + showingAds);
    }

    public static void reportAdHidden() {
        if (showingAds > 0) {
            showingAds--;
        }
        ULLog.i(TAG, "reportAdHidden:" + showingAds);
    }
}
