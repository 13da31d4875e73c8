/*
 * Turns raw text and numbers into what screens show: lenient parsers that fall back to 0 (or to
 * Long.MAX_VALUE for typed counts), short forms for counts, discounts and decimals, masked phone
 * numbers, and Android spans that size a price's or a subtitle's digits apart from the rest. Every
 * method is static and keeps no state, so calls can come from any screen in any order.
 */
package com.calvelio.shop.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: blank checks, safe number parsing, prices and counts for display.
 */
public class StringUtil {

    /**
     * Whitespace-only text counts as blank, the same as null and "".
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Any failure gives 0, including null (whose trim throws) and text outside int's range; " 42 "
     * gives 42 and "3.5" gives 0.
     */
    public static int parseSafeInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseSafeLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** A count typed into a field: digits beyond long's range read as Long.MAX_VALUE, above any limit. */
    public static long parseTypedCount(String str) {
        // The text is not trimmed, so " 5", "" and null also fail to parse and read as
        // Long.MAX_VALUE.
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    public static float parseSafeFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    /** A count for display: 12345 gives "1.2万", below 10000 the number itself. */
    public static String convertWStr(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // The quotient is cut to one decimal, not rounded: 19999 gives 1.9999, cut to 1.9, so
        // "1.9万"; 10000 gives 1.0, stripped to "1万".
        return new BigDecimal(num).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    public static String convertWStr(String num) {
        // Text that does not parse counts as 0 and shows "0".
        return convertWStr(parseSafeInt(num));
    }

    /** The back-end's discount rate (0.85) as the shown "折" number (8.5). */
    public static BigDecimal getDiscount(BigDecimal discount) {
        // The product keeps the rate's scale: 0.85 gives 8.50, which formatDecimalToStr then shows
        // as "8.5".
        return discount == null ? BigDecimal.ZERO : discount.multiply(BigDecimal.TEN);
    }

    /** A decimal without trailing zeros: 8.50 gives "8.5", 8.00 gives "8". */
    public static String formatDecimalToStr(BigDecimal value) {
        // toPlainString keeps whole numbers out of exponent form: 100 strips to 1E+2 but prints
        // "100".
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** 12.0 gives "12", 12.5 gives "12.5". */
    public static String convertDoubleToString(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its full
        // binary expansion.
        return formatDecimalToStr(BigDecimal.valueOf(value));
    }

    /** Where a price text's whole-yuan part ends: at its dot, or at its end when it has none. */
    public static int integerPartEnd(String price) {
        int dot = price.indexOf(".");
        return dot < 0 ? price.length() : dot;
    }

    /**
     * A price as "¥12.50": the "¥" and the decimals at smallSize px, the whole yuan at bigSize px.
     */
    public static CharSequence convertHumpMoney(BigDecimal price, int smallSize, int bigSize) {
        // Scale 2 always leaves a dot in the text: 12.505 rounds half-up to "12.51", and null
        // gives "0.00", so the dot found below is at index 2 or later.
        String money = (price == null ? BigDecimal.ZERO : price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        SpannableString span = new SpannableString("¥" + money);
        int dot = span.toString().indexOf('.');
        span.setSpan(new AbsoluteSizeSpan(smallSize), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The three spans cover [0,1) for the ¥, [1,dot) for the yuan digits and [dot,end) for the
        // dot and cents; for "¥12.50" that is 0–1, 1–3 and 3–6.
        span.setSpan(new AbsoluteSizeSpan(bigSize), 1, dot, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(smallSize), dot, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** A goods subtitle with its numbers at bigSize px and the rest at smallSize px. */
    public static CharSequence convertHumpGoodsSubInfo(String info, int smallSize, int bigSize) {
        if (info == null) {
            return "";
        }
        SpannableString span = new SpannableString(info);
        // The whole text gets smallSize first; each number found below then gets its own bigSize
        // span over its range.
        span.setSpan(new AbsoluteSizeSpan(smallSize), 0, info.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A dot counts only when digits follow it: "500g×2.5kg" yields "500" and "2.5", while "1."
        // yields only "1".
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(info);
        while (m.find()) {
            span.setSpan(new AbsoluteSizeSpan(bigSize), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 13812345678 gives "138****5678". */
    public static String formatMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps the first 3 and the last 4 digits and hides the 4 in between.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static boolean isMobile(String mobile) {
        // String.matches tests the whole text, so this holds only for exactly 11 digits that start
        // with 1.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    /** A badge count: above 99 shows "99+". */
    public static String showMessageCount(int count) {
        // 100 and above show "99+"; 99 shows "99", and zero or negative counts show as they are.
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** A name cut to 4 characters and "..." when longer. */
    public static String truncateText(String text) {
        if (text == null) {
            return "";
        }
        // Text of exactly 4 characters stays as it is; "abcdef" gives "abcd...".
        return text.length() > 4 ? text.substring(0, 4) + "..." : text;
    }
}
