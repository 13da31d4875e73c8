/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.calvelio.shop.util.qmuiHelper;

import android.content.Context;

/**
 * Screen sizes.
 */
public class QMUIDisplayHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
