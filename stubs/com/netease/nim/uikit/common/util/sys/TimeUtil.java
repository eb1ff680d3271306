// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time formatting. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** The time in milliseconds in the given SimpleDateFormat pattern, local time zone. */
    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * A duration in milliseconds as "HH:mm:ss", with "N天 " before it from one day up; a negative
     * duration shows as zero. For example 90,000 gives "00:01:30".
     */
    public static String getElapseTimeForShow(long milliseconds) {
        long s = Math.max(0, milliseconds) / 1000;
        long days = s / 86400;
        long h = (s % 86400) / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String hms = String.format(Locale.US, "%02d:%02d:%02d", h, m, sec);
        return days > 0 ? days + "天 " + hms : hms;
    }

    /** Whether the two times fall on the same calendar day, local time zone. */
    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
