package com.calvelio.shop.util;

import java.math.BigDecimal;

/**
 * Amounts for display.
 */
public class DoubleUtils {

    /** Without trailing zeros: 100.0 gives "100", 99.5 gives "99.5". */
    public static String format(double value) {
        // toPlainString keeps stripped values out of exponent form: 100 stripped would print as
        // "1E+2".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String format(BigDecimal value) {
        // null is shown as "0".
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** Rounded half up to two decimals: 3.456 gives "3.46". */
    public static String round(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
