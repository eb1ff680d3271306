/*
 * Binds TagStandard rows to one item layout, using each row's type both as the view type and to
 * choose which of the name text, price text, price button and spacer are shown. Rows of every type
 * share one binding class, so view creation ignores the view type. Price button taps report the
 * position together with ClickType.DEVICE_PRICE to itemClick.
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
import com.alvatix.meimiaomiao.databinding.ItemDeviceTypeResultBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.formatNumberDouble

class DeviceResultTypeAdapter(
    private val context: Context,
    list: MutableList<TagStandard>
) :
    BaseBindingAdapter<TagStandard, ItemDeviceTypeResultBinding>(list) {

    /**
     * The view type is read straight from the row's type on each call, so it follows any change to
     * the list.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }
    override fun onBindViewHolder(
        holder: ViewHolder<ItemDeviceTypeResultBinding>,
        position: Int
    ) {
        list[position].apply {
            // Holders are recycled, so every bind first resets the background to white and the
            // views to their default visibility; each branch then hides what its type does not
            // use.
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.binding.apply {
                tvPrice.visibility = View.VISIBLE
                btPrice.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                viewHeight.visibility = View.GONE
                if (getItemViewType(position) == ItemType.ITEM.type) {//参数对比 名字
                    tvPrice.visibility = View.GONE
                    btPrice.visibility = View.GONE
                    // An empty title is shown as a dash.
                    tvName.text = title.ifEmpty { "-" }
                } else if (getItemViewType(position) == ItemType.SPACE.type) {//价格对比 价格
                    tvName.visibility = View.GONE
                    tvPrice.text = title
                    viewHeight.visibility = View.VISIBLE
                    // The listener is set again on every bind so that a recycled holder reports
                    // the position it is currently showing.
                    btPrice.setOnClickListener {
                        itemClick?.onItemClick(position, ClickType.DEVICE_PRICE)
                    }
                } else if (getItemViewType(position) == ItemType.DYNAMIC_ONE.type) {//多次价格 价格
                    tvName.visibility = View.GONE
                    btPrice.visibility = View.GONE
                    // A title that does not parse as a Double, for example "abc", yields null and
                    // leaves tvPrice's text untouched.
                    title.toDoubleOrNull()?.let {
                        tvPrice.text = it.formatNumberDouble()
                    }
                    btPrice.setOnClickListener {
                        itemClick?.onItemClick(position, ClickType.DEVICE_PRICE)
                    }
                } else if (getItemViewType(position) == ItemType.LINE.type) {//参数对比
                    // LINE rows get a grey background in place of white, and only the row at
                    // position 0 also shows the spacer.
                    holder.itemView.setBackgroundColor(Color.parseColor("#EEEEEE"))
                    tvPrice.visibility = View.GONE
                    btPrice.visibility = View.GONE
                    tvName.text = title
                    if (position == 0) {
                        viewHeight.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * One inflated layout serves every view type; the binding is not attached to the parent here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ItemDeviceTypeResultBinding> = ViewHolder(
        ItemDeviceTypeResultBinding.inflate(LayoutInflater.from(context), parent, false)
    )

}
