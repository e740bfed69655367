/*
 * Builds RelativeLayout.LayoutParams of the given width and height with one alignment rule added.
 */
package app.ads;

import android.widget.RelativeLayout;

public final class LayoutParamsFactory {
    // 辅助方法：创建 RelativeLayout.LayoutParams
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int alignRule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(alignRule);
        return params;
    }
}
