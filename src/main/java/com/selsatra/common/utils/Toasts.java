/*
 * Shows the message as a short-duration toast; note that the message argument comes before the
 * context.
 */
package com.selsatra.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class Toasts {
    public static void show(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
