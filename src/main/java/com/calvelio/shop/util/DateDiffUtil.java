package com.calvelio.shop.util;

/**
 * Count-down texts from a number of seconds.
 */
public class DateDiffUtil {

    /** 93784 s gives "1天02:03:04". */
    public static String praseFromLong2DHMSString(long seconds) {
        long days = seconds / 86400;
        // The remainder under a day goes to the H:M:S part. Days are shown only when there is at
        // least one.
        String hms = praseFromLong2DHMSString2(seconds % 86400);
        return days > 0 ? days + "天" + hms : hms;
    }

    /** 3725 s gives "01:02:05" (hours can exceed 24). */
    public static String praseFromLong2DHMSString2(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }
}
