/*
 * Converts between dp, sp and pixels, and reads the screen and status-bar sizes, all from the
 * context's display metrics.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/sp/px conversions.
 */
public class UIUtil {

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px, not 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dp) {
        // The float overload keeps the fraction, so the same input gives 27.5.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        // Uses scaledDensity, so sp follow the user's font-size setting as well as the screen
        // density.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Height of the status bar in px (0 if the system has none). */
    public static int getStatusHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means no such
        // resource was found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
