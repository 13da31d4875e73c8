package com.calvelio.shop.util;

/**
 * Form checks of the login screens.
 */
public class ActivityUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean checkPhone(String phone) {
        // Null fails. matches covers the whole string, so a leading +86 or any spaces fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** An SMS code: 4 to 6 digits. */
    public static boolean checkSmsCode(String code) {
        return code != null && code.matches("^\\d{4,6}$");
    }
}
