package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Dims the activity behind a popup window ({@link #screenDarken}) and restores it
 * ({@link #screenLight}) by changing the window's alpha.
 */
public class ScreenDarkenAndLight {

    /** The window alpha while a popup is shown. */
    public static final float DARK_ALPHA = 0.5f;

    private ScreenDarkenAndLight() {
    }

    /**
     * Must be paired with screenLight when the popup is dismissed, or the window stays dimmed.
     */
    public static void screenDarken(Activity activity) {
        setAlpha(activity, DARK_ALPHA);
    }

    public static void screenLight(Activity activity) {
        setAlpha(activity, 1f);
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * getAttributes alone changes nothing on screen; setAttributes applies the new alpha. A null
     * activity or window is ignored.
     */
    private static void setAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
