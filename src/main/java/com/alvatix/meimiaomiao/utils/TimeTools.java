package com.alvatix.meimiaomiao.utils;

import java.util.Locale;

/**
 * Countdown arithmetic for the lucky bag and presale timers.
 */
public class TimeTools {

    /**
     * A remaining time as "mm:ss" (minutes may pass 59; negative times count as 0).
     */
    public static String getCountTimeByLong(long millis) {
        // 3 725 000 ms gives "62:05". Locale.ROOT keeps the digits ASCII.
        long totalSeconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }

    /**
     * The distance between two times given in seconds as text, as {days, hours, minutes, seconds}.
     * Text that is no number gives an empty array.
     */
    public static long[] getDistanceTimes(String startSeconds, String endSeconds) {
        long start;
        long end;
        try {
            start = Long.parseLong(startSeconds.trim());
            end = Long.parseLong(endSeconds.trim());
        } catch (NumberFormatException | NullPointerException e) {
            // Callers must check the length before indexing.
            return new long[0];
        }
        // The order of the two times doesn't matter. "0" and "90061" give {1, 1, 1, 1}.
        long diff = Math.abs(end - start);
        long day = diff / 86400L;
        long hour = diff % 86400L / 3600L;
        long min = diff % 3600L / 60L;
        long sec = diff % 60L;
        return new long[]{day, hour, min, sec};
    }
}
