/*
 * Checks and masks mobile numbers with plain string operations.
 */
package com.calvelio.shop.util;

/**
 * Phone numbers in the live room.
 */
public class NumberUtils {

    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** 13812345678 gives "138****5678". */
    public static String changePhoneNumber(String phone) {
        // Needs at least 7 characters or substring throws; an 11-digit number keeps its first 3
        // and last 4 digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
