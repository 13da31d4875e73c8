/*
 * Multiplies dp by the screen density and adds 0.5 before the cast, which rounds to the nearest
 * pixel.
 */
package com.selsatra.common.utils;

import android.content.Context;

/**
 * dp to px conversion.
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
