/*
 * Shows the SDK's modal two-button confirm prompt through one shared helper that holds no state. A
 * caller gets the instance, then calls showConfirmDialog with a live Activity. Each button's
 * framework listener turns the (dialog, which) pair it receives into that button's View and hands
 * it to the matching ClickCallback.
 */
package cn.norrovia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The SDK's dialogs.
 */
public class DialogHelper {
    /**
     * Built once when the class loads and never replaced. It has no fields, so sharing it across
     * callers carries nothing from one dialog to the next.
     */
    private static final DialogHelper instance = new DialogHelper();

    public interface ClickCallback {
        void onClick(View v);
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * Asks msg with two buttons; the one clicked closes the dialog and calls its callback with the
     * button. The dialog can't be dismissed otherwise, so one of the two always decides.
     */
    public void showConfirmDialog(Activity activity, String msg, String cancelText, String okText,
                                  final ClickCallback cancelCallback, final ClickCallback okCallback) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here which is the negative button's id, so getButton(which) yields the
                        // Button that was tapped; the cast holds because the builder made this
                        // dialog. A null cancelCallback fails only now, on the click, not when the
                        // dialog is shown.
                        cancelCallback.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        okCallback.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .show();
    }
}
