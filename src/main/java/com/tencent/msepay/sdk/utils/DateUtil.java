/*
 * Formats millisecond timestamps as date strings with SimpleDateFormat under the China locale;
 * formatDate fixes the pattern that names the daily log files.
 */
package com.tencent.msepay.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    /**
     * @return yyyy-MM-dd
     */
    public static String formatDate(long ts) {
        return formatDateWithPattern(ts, "yyyy-MM-dd");
    }


    /**
     * @return the date formatted with the given pattern
     */
    public static String formatDateWithPattern(long ts, String pattern) {
        // A new formatter is made on each call, so calls from several threads share no formatter
        // state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        String date = simpleDateFormat.format(new Date(ts));
        return date;
    }
}
