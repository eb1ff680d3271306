/*
 * Draws a waiting list of SeatListBean rows, each showing a 1-based rank and the member's name. A
 * row turns blue when its accid equals the imAccid given to the constructor, and grey otherwise.
 * Because imAccid is non-null, a row with a null accid is always grey.
 */
package com.alvatix.meimiaomiao.live.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.live.bean.SeatListBean

class WaitMemberListAdapter(layoutResId: Int,private val imAccid: String): BaseQuickAdapter<SeatListBean, BaseViewHolder>(layoutResId) {

    public override fun convert(helper: BaseViewHolder, item: SeatListBean) {
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        // Highlight the current user's own entry
        if (imAccid==item.accid) {
            tvCount.setTextColor(ColorUtils.getColor(R.color.color_activity_blue_bg))
            tvName.setTextColor(ColorUtils.getColor(R.color.color_activity_blue_bg))
        }else{
            tvCount.setTextColor(ColorUtils.getColor(R.color.color_666666))
            tvName.setTextColor(ColorUtils.getColor(R.color.color_666666))
        }
        // The rank comes from the holder's layout position, not from the bean, so position 0 shows
        // 1.
        tvCount.text = (helper.layoutPosition+1).toString()
        tvName.text = item.name
    }
}
