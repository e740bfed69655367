package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core's AppUpdateType: the update flow that blocks the app until it is updated.
 */
public class AppUpdateType {
    public static final int IMMEDIATE = 1;
}
