// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/** Screen helpers. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** dp to pixels on this screen, rounded. */
    public static int dip2px(float dipValue) {
        return Math.round(dipValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
