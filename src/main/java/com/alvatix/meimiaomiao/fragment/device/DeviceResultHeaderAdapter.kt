/*
 * Renders TagStandard items as rows of one shared layout and picks each row's look from the item's
 * type. Header rows show a title and a detail button, line rows show a grey title bar, and end
 * rows show an add button. Button taps are reported through itemClick with the row position and a
 * ClickType.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.TagStandard
import com.alvatix.meimiaomiao.constants.ItemType
import com.alvatix.meimiaomiao.databinding.ItemDeviceResultHeaderBinding
import com.alvatix.meimiaomiao.inter.ClickType

class DeviceResultHeaderAdapter(
    private val context: Context,
    list: MutableList<TagStandard>
) :
    BaseBindingAdapter<TagStandard, ItemDeviceResultHeaderBinding>(list) {

    override fun getItemViewType(position: Int): Int {
        return (list[position] as TagStandard).type
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemDeviceResultHeaderBinding>,
        position: Int
    ) {
        val bean = list[position] as TagStandard
        // The background and the add button are reset on every bind because holders are reused.
        // For example, a holder that showed an END row's add button would otherwise keep it
        // visible when rebound to a HEADER row.
        holder.itemView.setBackgroundColor(Color.WHITE)
        holder.binding.btAdd.visibility = View.GONE
        if (getItemViewType(position) == ItemType.HEADER.type) {//标准条目
            holder.binding.btDetail.visibility = View.VISIBLE
            holder.binding.tvName.text = bean.title
            //查看详情
            holder.binding.btDetail.setOnClickListener {
                // The position reported is the one captured when this row was bound.
                itemClick?.onItemClick(position, ClickType.DETAIL)
            }
        } else if (getItemViewType(position) == ItemType.LINE.type) {
            holder.itemView.setBackgroundColor(Color.parseColor("#EEEEEE"))
            holder.binding.btDetail.visibility = View.GONE
            holder.binding.tvName.text = bean.title
        } else if (getItemViewType(position) == ItemType.END.type) {//添加设备
            holder.binding.btAdd.visibility = View.VISIBLE
            holder.binding.btAdd.setOnClickListener {
                itemClick?.onItemClick(position, ClickType.ADD_IMAGE)
            }
        }
    }

    /**
     * viewType is not used here; every type inflates the same item layout and differs only in what
     * onBindViewHolder shows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemDeviceResultHeaderBinding> {
        return ViewHolder(
            ItemDeviceResultHeaderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
