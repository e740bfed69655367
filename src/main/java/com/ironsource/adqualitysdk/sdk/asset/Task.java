/*
 * Subclasses supply runTask; because run is final, running a task always goes through it.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * A piece of work; running it runs {@link #runTask()}.
 */
abstract class Task implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
