package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics: it keeps each logged event (events, with its parameters at the
 * same index of params) and writes it to the log.
 */
public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    public static final List<Bundle> params = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;

    public static class Event {
        public static final String BEGIN_CHECKOUT = "begin_checkout";
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String QUANTITY = "quantity";
        public static final String PRICE = "price";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
        public static final String ITEMS = "items";
    }

    /**
     * Ignores the context, unlike Firebase Analytics, which binds the instance to the app through
     * it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Keeps events in memory and the log only; Firebase uploads them.
     */
    public void logEvent(String name, Bundle parameters) {
        Bundle copy = parameters == null ? new Bundle() : new Bundle(parameters);
        synchronized (events) {
            events.add(name);
            params.add(copy);
        }
        Log.i(TAG, "logEvent " + name + " " + copy);
    }
}
