// Stand-in for NetEase biz_live seat view (com.netease.biz_live.yunxin.live.audience.ui.view.SingleAudienceSeatsView):
// the frame that shows one seated audience member.
package com.netease.biz_live.yunxin.live.audience.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo

class SingleAudienceSeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var member: SeatMemberInfo? = null
        private set

    fun bindMember(member: SeatMemberInfo?) {
        this.member = member
        visibility = if (member == null) GONE else VISIBLE
    }
}
