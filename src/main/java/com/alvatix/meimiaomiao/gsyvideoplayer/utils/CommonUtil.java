package com.alvatix.meimiaomiao.gsyvideoplayer.utils;

import android.content.Context;

/**
 * Small helpers of the video player.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** Converts dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3dp at density 1.5
        // is 4.5, which gives 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
