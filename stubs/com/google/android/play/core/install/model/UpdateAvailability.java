package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core's UpdateAvailability: whether Play offers a newer version of the app.
 */
public class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
