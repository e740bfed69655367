/*
 * Lets a host report the network's state: getNetworkInfo returns an object whose isConnected
 * answers now and whose execute holds work until the connection returns.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * The asset loader's host: it tells whether the network is connected and runs work once it is.
 */
public interface Listener {
    NetworkInfo getNetworkInfo();

    interface NetworkInfo {
        boolean isConnected();

        /**
         * Runs the work when the network is connected again.
         */
        void execute(Runnable runnable);
    }
}
