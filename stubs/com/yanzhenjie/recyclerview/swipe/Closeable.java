// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe, no usable build is served):
// a row whose swipe menu can be closed by code, handed to OnSwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    /** Slides the row's open menu shut. */
    void smoothCloseMenu();
}
