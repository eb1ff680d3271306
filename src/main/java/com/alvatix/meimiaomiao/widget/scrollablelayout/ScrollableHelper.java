package com.alvatix.meimiaomiao.widget.scrollablelayout;

import android.view.View;

/**
 * Knows the scrolling view of the page currently shown under a {@link ScrollableLayout}'s header,
 * and whether it is scrolled to its top (only then may the header come back down).
 */
public class ScrollableHelper {

    /** A page under the header: it names the view that scrolls its content. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    /**
     * Null until a page is set; with no page, isTop is true and the header may always come back
     * down.
     */
    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    private View scrollableView() {
        return container == null ? null : container.getScrollableView();
    }

    /** True when there is no scrolling view, or it shows its first line. */
    public boolean isTop() {
        View view = scrollableView();
        if (view == null) {
            return true;
        }
        // canScrollVertically(-1) is false at the top, so the negation is true there.
        return !view.canScrollVertically(-1);
    }
}
