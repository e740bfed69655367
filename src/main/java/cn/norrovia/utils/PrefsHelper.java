/*
 * Reads and writes single values in named private SharedPreferences files. Every call names its
 * Context, file and key. prefs looks the file up each time, and each write goes through its own
 * editor committed with apply. The class keeps no cache, so all instances and aliases see the same
 * files.
 */
package cn.norrovia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preference store over Context.getSharedPreferences(file). SharedPrefs, ULPreferences
 * and SharedPreferencesUtil are the same store under other names.
 */
public class PrefsHelper {
    private static final PrefsHelper instance = new PrefsHelper();

    /**
     * Protected so the alias classes can extend this one; the getInstance they inherit still
     * returns this class's instance.
     */
    protected PrefsHelper() {
    }

    public static PrefsHelper getInstance() {
        return instance;
    }

    /**
     * MODE_PRIVATE keeps the file readable by this app alone. The platform hands back the same
     * SharedPreferences object for a given file name within the process.
     */
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * A key written with another type, e.g. putInt then getBoolean, makes the platform throw
     * ClassCastException; a missing key gives defValue.
     */
    public boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    public String getString(Context context, String file, String key, String defValue) {
        return prefs(context, file).getString(key, defValue);
    }

    public int getInt(Context context, String file, String key, int defValue) {
        return prefs(context, file).getInt(key, defValue);
    }

    public long getLong(Context context, String file, String key, long defValue) {
        return prefs(context, file).getLong(key, defValue);
    }

    public float getFloat(Context context, String file, String key, float defValue) {
        return prefs(context, file).getFloat(key, defValue);
    }

    /**
     * apply updates the in-memory values at once, so an immediate get sees them. It writes the
     * file in the background and reports no failure.
     */
    public void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public void putString(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    public void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    public void putLong(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public void putFloat(Context context, String file, String key, float value) {
        prefs(context, file).edit().putFloat(key, value).apply();
    }

    public void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).apply();
    }
}
