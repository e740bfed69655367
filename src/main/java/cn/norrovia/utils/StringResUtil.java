/*
 * Looks up a string resource by name and falls back to defValue when the lookup gives 0, since no
 * valid resource has id 0.
 */
package cn.norrovia.utils;

import android.content.Context;

public class StringResUtil extends ResourceUtil {
    /**
     * The string resource of that name, or defValue when there is none.
     */
    public static String getString(Context context, String name, String defValue) {
        int id = getStringId(context, name);
        return id == 0 ? defValue : context.getString(id);
    }
}
