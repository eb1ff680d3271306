package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.databinding.ItemDeviceComparisonDetailBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.devicePriceView
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.glide

/**
 * The equipment of one category (DeviceItemFragment): picture, name, specification and reference
 * price. The check box adds the device to the comparison or takes it out (ADD_CAR); the price
 * button and the row ask for the price (DEVICE_PRICE / NONE).
 */
class DeviceItemAdapter(private val context: Context, list: List<Standard>) :
    BaseBindingAdapter<Standard, ItemDeviceComparisonDetailBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemDeviceComparisonDetailBinding> =
        ViewHolder(ItemDeviceComparisonDetailBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<ItemDeviceComparisonDetailBinding>, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            bean.picturePath?.glide(image, "400x400")
            imageTip.visibility = View.GONE
            tvMain.text = bean.name
            tvStandard.text = bean.standard
            context.devicePriceView(tvPrice, bean.priceStr, 13f, "#666666")
            // The discount shows only when it is above zero and below the list price; zero means
            // no discount.
            if (bean.discountPrice > 0 && bean.discountPrice < bean.price) {
                tvDiscount.visibility = View.VISIBLE
                tvDiscount.text = bean.discountPrice.formatNumberDouble()
            } else {
                tvDiscount.visibility = View.GONE
            }
            btDetail.visibility = View.VISIBLE
            btDetail.text = "了解价格"
            // The box shows whether the device is in the comparison; a tap asks the screen to
            // toggle it, and the screen's request sets bean.checked on success.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = bean.checked
            checkbox.text = "对比"
            // A click listener, not a checked-change one: bean.checked stays as it is until the
            // screen's request succeeds and the row is rebound.
            checkbox.setOnClickListener {
                // The position is read at click time, so it is current after inserts and removals;
                // it is -1 for a row being removed.
                itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.ADD_CAR)
            }
            btDetail.setOnClickListener {
                itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.DEVICE_PRICE)
            }
            holder.itemView.setOnClickListener {
                itemClick?.onItemClick(holder.absoluteAdapterPosition, ClickType.NONE)
            }
        }
    }

    /** Rows are the same device when their ids match; the check state is part of the content. */
    override fun getItemCallback() = object : DiffUtil.ItemCallback<Standard>() {
        override fun areItemsTheSame(oldItem: Standard, newItem: Standard) = oldItem.id == newItem.id
        // Relies on Standard's equals: a row whose equals reports no change is not rebound.
        override fun areContentsTheSame(oldItem: Standard, newItem: Standard) = oldItem == newItem
    }
}
