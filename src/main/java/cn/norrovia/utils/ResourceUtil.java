/*
 * Maps resource names to generated ids through Resources.getIdentifier, always in the context's
 * own package. The three shortcuts only fix the type: getLayoutId(ctx, "main") asks for layout
 * "main".
 */
package cn.norrovia.utils;

import android.content.Context;

/**
 * Resource ids by name (0 when there is none). ULResourceUtils is the same helper.
 */
public class ResourceUtil {
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }
}
