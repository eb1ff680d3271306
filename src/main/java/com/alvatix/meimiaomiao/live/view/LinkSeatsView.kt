package com.alvatix.meimiaomiao.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.netease.biz_live.yunxin.live.audience.ui.view.SingleAudienceSeatsView
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo

/**
 * The viewers on seats of a live room, one seat view each, in the order they took their seats.
 * A member is known by the IM account in its seat's requestId.
 */
class LinkSeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Members and child views are kept in the same order, so index i in the list is child i.
     * remove depends on this.
     */
    private val members = mutableListOf<SeatMemberInfo>()

    init {
        orientation = VERTICAL
    }

    /** The seated members, oldest first. */
    val memberList: List<SeatMemberInfo>
        get() = members

    /** Whether the viewer with this IM account is on a seat. */
    fun contains(accid: String?): Boolean = accid != null && members.any { it.seatInfo.requestId == accid }

    /** Seats a member; one already seated (same account) is not added twice. */
    fun add(member: SeatMemberInfo) {
        // A member whose requestId is null never counts as seated, so each such member is added.
        if (contains(member.seatInfo.requestId)) return
        members.add(member)
        addView(SingleAudienceSeatsView(context).apply { bindMember(member) })
    }

    /** Removes the member at index, if there is one. */
    fun remove(index: Int) {
        // An index out of range is ignored.
        if (index !in members.indices) return
        members.removeAt(index)
        removeViewAt(index)
    }

    fun clear() {
        members.clear()
        removeAllViews()
    }
}
