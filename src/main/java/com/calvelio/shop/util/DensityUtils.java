/*
 * Reads the display metrics of the context's resources to convert dp and to give the screen width.
 */
package com.calvelio.shop.util;

import android.content.Context;

/**
 * dp to px and the screen width.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
