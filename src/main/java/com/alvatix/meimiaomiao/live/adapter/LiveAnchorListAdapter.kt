/*
 * Feeds a list of LiveInfo entries to a RecyclerView, with one full-screen audience view per
 * entry. Each holder wraps a SeatAudienceContentView built with the stored activity. Binding
 * passes the entry at that position to the view's renderData, so the holder's view draws whatever
 * room it is given.
 */
package com.alvatix.meimiaomiao.live.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvatix.meimiaomiao.live.BaseAudienceContentView
import com.alvatix.meimiaomiao.live.SeatAudienceContentView
import com.netease.biz_live.yunxin.live.basic.BaseActivity
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo

class LiveAnchorListAdapter(
    private val activity: BaseActivity,
    dataSource: List<LiveInfo>
) :RecyclerView.Adapter<LiveAnchorListAdapter.ListViewHolder>() {

    private val liveInfoList: List<LiveInfo> = dataSource

    fun getItem(position: Int): LiveInfo {
        return liveInfoList[position]
    }

    override fun getItemCount(): Int {
        return liveInfoList.size
    }


    /**
     * The view type is the entry's live.type, and RecyclerView pools holders by type.
     * onCreateViewHolder ignores the value and builds the same view class for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return liveInfoList[position].live.type
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.contentView.renderData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val contentView = SeatAudienceContentView(activity)
        // MATCH_PARENT on both axes makes each item fill the whole RecyclerView.
        contentView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ListViewHolder(contentView)
    }

    class ListViewHolder(val contentView: BaseAudienceContentView) :RecyclerView.ViewHolder(contentView)

}
