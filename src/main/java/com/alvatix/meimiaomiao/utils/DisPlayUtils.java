/*
 * Holds the display's pixel size and density in static fields that init fills; until init runs,
 * the sizes read 0 and dip2px uses density 1.
 */
package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels, read once by init (from an Activity or any Context).
 */
public final class DisPlayUtils {

    private static int widthPx;
    private static int heightPx;
    private static float density = 1f;

    private DisPlayUtils() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthPx = metrics.widthPixels;
        heightPx = metrics.heightPixels;
        density = metrics.density;
    }

    public static int getWidthPx() {
        return widthPx;
    }

    public static int getHeightPx() {
        return heightPx;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dp * density + 0.5f);
    }
}
