package com.alvatix.meimiaomiao.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the account forms.
 */
public class Validator {

    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Trimmed first: " 13812345678 " passes, while a "+86" prefix fails.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
