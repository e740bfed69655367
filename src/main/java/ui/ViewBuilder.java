/*
 * createRow and createButton forward their arguments to the inherited static helpers
 * createRowLayout and createSimpleButton and return their views unchanged, so they add no behavior
 * of their own.
 */
package ui;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The builder of the module-check pages: the same builder as the debug panels' k.ViewBuilder,
 * under the names the pages call.
 */
public class ViewBuilder extends k.ViewBuilder {
    public static LinearLayout createRow(Context context) {
        return createRowLayout(context);
    }

    public static Button createButton(Context context, String text) {
        return createSimpleButton(context, text);
    }
}
