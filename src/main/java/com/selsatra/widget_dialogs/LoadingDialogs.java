/*
 * Keeps at most one LoadingDialog in a static field: each show replaces the previous dialog, and
 * dismiss clears it.
 */
package com.selsatra.widget_dialogs;

import android.content.Context;

import com.calvelio.shop.dialog.LoadingDialog;

/**
 * The one progress dialog of the screens that show "loading...": show it with a text, or dismiss
 * it.
 */
public class LoadingDialogs {
    private static LoadingDialog sDialog;

    public static void showProgressDialog(Context context, String msg) {
        showProgressDialog(context, msg, true);
    }

    public static void showProgressDialog(Context context, boolean cancelable, String msg) {
        // Behaves the same as the other overloads, with the arguments in a different order.
        showProgressDialog(context, msg, cancelable);
    }

    public static void showProgressDialog(Context context, String msg, boolean cancelable) {
        // Any earlier dialog is dismissed first, so repeated calls never stack a second dialog on
        // screen.
        dismiss();
        sDialog = new LoadingDialog(context);
        sDialog.setCancelable(cancelable);
        sDialog.setTips(msg);
        sDialog.show();
    }

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the static field no longer
        // holds the dialog.
        sDialog = null;
    }
}
