/*
 * Smooth-scrolls a RecyclerView so the target item's start edge lines up with the list's start on
 * both axes, instead of scrolling the least amount that makes it visible.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller// 构造函数,传入上下文Context
    (context: Context) : LinearSmoothScroller(context) {
    // 表示任何指定参考视图（View）的边将要滚动到的垂直方向的边。具体选项有：
    //SNAP_TO_START = -1（只滚动最少的量，使视图的开始在父容器中可见）
    //SNAP_TO_END  = 1 （只滚动最少的量，使视图的结束在父容器中可见）
    //SNAP_TO_ANY  = 0 （使该View能滚动到可见空间之内（等同于，由RecyclerView决定滚动的方向）

    // 将Item滚动到屏幕顶部
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    // 将Item滚动到屏幕左侧
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
