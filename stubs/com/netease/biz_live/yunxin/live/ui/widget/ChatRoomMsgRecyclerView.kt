// Stand-in for NetEase biz_live chat list (com.netease.biz_live.yunxin.live.ui.widget.ChatRoomMsgRecyclerView): a
// vertical RecyclerView that keeps the newest row in sight.
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatRoomMsgRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun scrollToLatest() {
        val count = adapter?.itemCount ?: 0
        if (count > 0) {
            scrollToPosition(count - 1)
        }
    }
}
