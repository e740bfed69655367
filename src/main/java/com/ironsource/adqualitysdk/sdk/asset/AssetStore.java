/*
 * Saves and loads asset text in a preferences file through PrefsHelper. With prefix "a_", name "x"
 * is kept under key "a_x".
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.content.Context;

import cn.norrovia.utils.PrefsHelper;

/**
 * Downloaded assets kept in a preferences file, each under its name after a key prefix.
 */
public final class AssetStore {
    private final Context context;
    private final String file;
    private final String prefix;

    public AssetStore(Context context, String file, String prefix) {
        this.context = context;
        this.file = file;
        this.prefix = prefix;
    }

    /**
     * Gives null for a name never stored. Storing the same name again replaces the earlier value.
     */
    public String get(String name) {
        return PrefsHelper.getInstance().getString(context, file, prefix + name, null);
    }

    public void store(String name, String value) {
        PrefsHelper.getInstance().putString(context, file, prefix + name, value);
    }
}
