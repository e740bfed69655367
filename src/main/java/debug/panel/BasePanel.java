/*
 * Shows a subclass's view as a full-screen overlay on an activity. showPanel builds the view,
 * detaches it, gives it a light grey background if it has none, and adds it over the content.
 * closePanel removes it again.
 */
package debug.panel;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A debug panel: a caller opens it over an activity with showPanel, which puts the built view over
 * the activity's content; closePanel takes it away.
 */
public abstract class BasePanel {
    public abstract View buildView(Activity activity);

    public View showPanel(Activity activity) {
        View view = buildView(activity);
        // The view is detached from any old parent first, because adding a view that still has a
        // parent throws an exception.
        closePanel(view);
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.LTGRAY);
        }
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void closePanel(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
