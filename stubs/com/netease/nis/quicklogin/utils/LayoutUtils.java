// Stand-in for the NetEase Yidun one-key sign-in layout helper (com.netease.nis.quicklogin.utils.LayoutUtils): dp to
// pixels, and margins in dp on a view whose layout params have margins.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setMarginTop(View view, int dp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.topMargin = dpToPx(view.getContext(), dp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginBottom(View view, int dp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = dpToPx(view.getContext(), dp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginLeft(View view, int dp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.leftMargin = dpToPx(view.getContext(), dp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginRight(View view, int dp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.rightMargin = dpToPx(view.getContext(), dp);
            view.setLayoutParams(params);
        }
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }
}
