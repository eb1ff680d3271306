/*
 * Binds TagStandard rows into ItemDeviceResultBinding views for the device price analysis result,
 * using each row's type field as its view type. All types share one layout. onBindViewHolder first
 * resets every view to a default state, then hides or fills parts according to the type. For some
 * types it forwards price-button taps to itemClick with the row position and
 * ClickType.DEVICE_PRICE.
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
import com.alvatix.meimiaomiao.databinding.ItemDeviceResultBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.formatNumberDouble

/**
 * 设备价格分析结果 adapter
 */

class DeviceResultAdapter(
    private val context: Context,
    list: List<TagStandard>
) :
    BaseBindingAdapter<TagStandard, ItemDeviceResultBinding>(list) {

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemDeviceResultBinding>,
        position: Int
    ) {
        // Views are recycled, so the background and visibility are reset on every bind before the
        // per-type changes; without this, a row could keep views hidden by another type.
        list[position].run {
            holder.itemView.setBackgroundColor(Color.WHITE)

            holder.binding.run {
                tvPrice.visibility = View.VISIBLE
                btPrice.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                viewHeight.visibility = View.GONE

                if (getItemViewType(position) == ItemType.ITEM.type) {
                    //项目
                    tvPrice.visibility = View.GONE
                    btPrice.visibility = View.GONE
                    // An empty title is shown as "-".
                    tvName.text = title.ifEmpty { "-" }
                } else if (getItemViewType(position) == ItemType.SPACE.type) {
                    //间隔
                    tvName.visibility = View.GONE
                    tvPrice.text = title
                    viewHeight.visibility = View.VISIBLE
                    btPrice.setOnClickListener {
                        //点击
                        itemClick?.onItemClick(position, ClickType.DEVICE_PRICE)
                    }
                } else if (getItemViewType(position) == ItemType.DYNAMIC_ONE.type) {
                    //动态一，整个一排动态内容
                    tvName.visibility = View.GONE
                    btPrice.visibility = View.GONE
                    viewHeight.visibility = View.VISIBLE
                    // Only a title that parses as a Double is formatted and shown; other titles
                    // set no text here.
                    title.toDoubleOrNull()?.let { tvPrice.text = it.formatNumberDouble() }


                    btPrice.setOnClickListener {
                        //点击
                        itemClick?.onItemClick(position, ClickType.DEVICE_PRICE)
                    }
                }
            }
        }
    }

    /**
     * Every view type inflates the same item layout, so viewType is not used here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemDeviceResultBinding> {
        return ViewHolder(
            ItemDeviceResultBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
