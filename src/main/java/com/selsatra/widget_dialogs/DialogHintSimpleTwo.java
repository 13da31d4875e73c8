/*
 * Wraps an AlertDialog that is built once in the constructor, with a message, a cancelable setting
 * and two buttons that each call one method of the listener.
 */
package com.selsatra.widget_dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A hint with two buttons: "确定" (positive) and "重试" (negative).
 */
public class DialogHintSimpleTwo {
    private final AlertDialog dialog;

    public interface OnSelectListener {
        void onPositive();

        void onNegative();
    }

    public DialogHintSimpleTwo(Context context, boolean cancelable, String msg, OnSelectListener listener) {
        // Both button lambdas capture the listener, so a null listener fails when either button is
        // pressed.
        dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (d, which) -> listener.onPositive())
                .setNegativeButton("重试", (d, which) -> listener.onNegative())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
