/*
 * Shows each Standard as a checkable row with its picture, name, standard text and price, and lets
 * the caller read back which rows are ticked through standardList. The ticked state is stored on
 * the Standard objects in the list, so the adapter and whoever reads standardList share it. A
 * change to a box updates that flag and then reports a TROLLEY_CHECK click for the row.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.databinding.ItemDeviceComparisonDetailBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.devicePriceView
import com.alvatix.meimiaomiao.utils.glide

class DeviceComparisonPkAdapter(private val context: Context, list: List<Standard>) :
    BaseBindingAdapter<Standard, ItemDeviceComparisonDetailBinding>(list) {

    /**
     * Rebuilt on every read as a new list of the entries whose checked flag is true, in list
     * order; it is empty when nothing is ticked.
     */
    val standardList: List<Standard> get() {
        val standards = ArrayList<Standard>()
        list.forEach {
            if (it.checked) standards.add(it)
        }
        return standards
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemDeviceComparisonDetailBinding> {
        val binding = ItemDeviceComparisonDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemDeviceComparisonDetailBinding>, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            bean.picturePath?.glide(image, "400x400")
            tvMain.text = bean.name
            tvStandard.text = bean.standard
            btDetail.visibility = View.GONE
            context.devicePriceView(tvPrice, bean.priceStr, 13f, textColor = "#666666")
            // Clearing the listener first stops a recycled holder's old listener from firing when
            // isChecked is set, which would write this state onto the previous row's bean.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = bean.checked
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                bean.checked = isChecked
                // The position passed on is the one captured when the row was bound.
                itemClick?.onItemClick(position, ClickType.TROLLEY_CHECK)
            }
            // A tap anywhere on the row toggles the checkbox, so it goes through the same
            // listener.
            holder.itemView.setOnClickListener { checkbox.performClick() }
        }
    }

}
