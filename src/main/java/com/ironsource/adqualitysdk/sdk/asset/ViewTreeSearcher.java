/*
 * Walks a view tree depth-first and adds each matching child to answer before any of that child's
 * descendants.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Collects the views of a type under a root: with the given tag unless it is empty, below the
 * root's children too when deep, and only shown views when visibleOnly. The other arguments are
 * not read.
 */
final class ViewTreeSearcher {
    static <T> void findViews(View root, Class<T> type, String tag, boolean deep, boolean visibleOnly,
                              Object exclude, Object filter, List<T> answer) {
        // A plain View has no children, so the walk stops there; this is also what ends the
        // recursion at leaf views.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child that is not shown is skipped together with its whole subtree, because the
            // deep step below is never reached for it.
            if (visibleOnly && !child.isShown()) {
                continue;
            }
            // Only descendants are tested, never the root itself; for example, a root holding one
            // button with the tag yields just that button.
            if (type.isInstance(child) && (TextUtils.isEmpty(tag) || tag.equals(child.getTag()))) {
                answer.add(type.cast(child));
            }
            if (deep) {
                findViews(child, type, tag, true, visibleOnly, exclude, filter, answer);
            }
        }
    }
}
