/*
 * Declares two operations: converting an object into a V, and collecting the views under a root
 * into a list.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import java.util.List;

/**
 * Finds the tracked views (T) under a view root, and gives a root as a view (V).
 */
public interface ViewScanner<T, V> {
    V toView(Object view);

    void collectWebViews(Object viewRoot, List answer);
}
