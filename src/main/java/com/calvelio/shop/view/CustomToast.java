package com.calvelio.shop.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A single short toast in the middle of the screen.
 */
public class CustomToast {
    /**
     * Each call makes a new toast. An earlier toast is not cancelled.
     */
    public static void showSingleText(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
