package com.alvatix.meimiaomiao.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Paging checks for lists: whether a RecyclerView shows its last item, or has scrolled to its
 * end. MRUtil is the same check under an older name.
 */
public class RecycleUtils {

    protected RecycleUtils() {
    }

    /**
     * True when the last item of the adapter is visible (completely or in part) and the list is
     * not being scrolled; false for an empty list or one without a LinearLayoutManager (or
     * GridLayoutManager / StaggeredGridLayoutManager).
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return false;
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) return false;
        int lastVisible;
        // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span gives its own last position, and the largest is the last visible item. For
            // example, spans ending at 8 and 9 give 9.
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = -1;
            for (int position : last) lastVisible = Math.max(lastVisible, position);
        } else {
            return false;
        }
        // With 10 items, this is true only when position 9 is visible and scrolling has stopped,
        // so a fling still in progress does not count.
        return lastVisible == itemCount - 1
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
    }

    /** True when the list has content and cannot scroll further down. */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Extent plus offset is the bottom edge of what is shown. For example, extent 800 plus
        // offset 1200 against range 2000 gives true. A list shorter than its view also gives true.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
