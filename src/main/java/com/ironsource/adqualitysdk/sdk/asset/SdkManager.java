/*
 * Keeps one shared instance whose flags start false and whose init callbacks wait in a list.
 * addInitCallback runs a callback at once if ready is already set, and otherwise queues it.
 * Storage maps asset urls to their tokens.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's state: whether it is enabled and ready, whether the network is there, the callbacks
 * waiting for it to be ready, and the token storage. Nothing here makes it ready.
 */
final class SdkManager {
    private static final SdkManager instance = new SdkManager();

    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private final Storage storage = new Storage();
    private boolean enabled;
    private boolean ready;
    private boolean networkAvailable;

    static SdkManager getInstance() {
        return instance;
    }

    /**
     * The ready check and the add happen under the instance lock, so no other synchronized call
     * can change ready between them. When ready is set, the callback runs on the caller's thread
     * while that lock is still held.
     */
    synchronized void addInitCallback(InitCallback callback) {
        if (ready) {
            callback.onInit();
        } else {
            initCallbacks.add(callback);
        }
    }

    Storage getStorage() {
        return storage;
    }

    boolean isEnabled() {
        return enabled;
    }

    synchronized boolean isReady() {
        return ready;
    }

    boolean isNetworkAvailable() {
        return networkAvailable;
    }

    /**
     * Tokens by asset url; when enabled, an asset is requested with its token only.
     */
    static final class Storage {
        /**
         * getToken returns null for a url that has no token.
         */
        private final Map<String, String> tokens = new HashMap<>();
        private boolean enabled;

        boolean isEnabled() {
            return enabled;
        }

        String getToken(String url) {
            return tokens.get(url);
        }
    }
}
