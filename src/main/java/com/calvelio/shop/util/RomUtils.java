package com.calvelio.shop.util;

import android.os.Build;

/**
 * Which vendor system the phone runs.
 */
public class RomUtils {

    /**
     * Reads only Build.MANUFACTURER, compared case-insensitively. No system property is checked.
     */
    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
