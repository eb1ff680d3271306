// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.ui.recyclerview.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/** RecyclerView helpers. */
public final class RecyclerViewUtil {
    private RecyclerViewUtil() {
    }

    /** Turns the fade of changed items on or off (off stops items flashing when they refresh). */
    public static void changeItemAnimation(RecyclerView recyclerView, boolean isOpen) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(isOpen);
        }
    }
}
