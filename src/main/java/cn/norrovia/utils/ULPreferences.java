package cn.norrovia.utils;

/**
 * Another name of {@link PrefsHelper}: the same store.
 */
public class ULPreferences extends PrefsHelper {
}
