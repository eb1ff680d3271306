package com.alvatix.meimiaomiao.utils;

import android.os.SystemClock;

/**
 * Guards buttons against double taps: a tap within {@link #MIN_DELAY_TIME} ms of the last one
 * that was let through counts as fast (and is to be ignored by the caller). A clock behind the last
 * tap (one started again, as each test's is) counts no tap as fast.
 */
public class FastClickUtil {

    public static final long MIN_DELAY_TIME = 1000;

    private static long lastClickTime;
    /**
     * false until the first tap, so that tap is never fast however low the clock reads.
     */
    private static boolean clicked;

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A rejected tap doesn't move lastClickTime: taps at 0, 600 and 1100 ms give false, true,
        // false.
        if (clicked && now >= lastClickTime && now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
