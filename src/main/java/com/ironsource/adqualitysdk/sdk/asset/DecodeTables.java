/*
 * Static index, pair and row-column fields behind one shared lock. All start at 0, and nothing
 * shown changes them.
 */
package com.ironsource.adqualitysdk.sdk.asset;

/**
 * State of DownloadTask's hidden-string decoder. The strings stay hidden: this holds the fields only.
 */
final class DecodeTables {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
