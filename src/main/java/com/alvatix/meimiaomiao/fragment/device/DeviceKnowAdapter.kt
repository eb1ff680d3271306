/*
 * Binds Standard items into comparison rows showing image, name, standard, price and a checkbox,
 * and tracks one selection across them. The selected position lives in tempInt and the checked
 * checkbox view in temp; checking a row unchecks the remembered one, and getStandard reads the
 * selection back. Tapping a row forwards the click to its checkbox.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.databinding.ItemDeviceComparisonDetailBinding
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.devicePriceView
import com.alvatix.meimiaomiao.utils.glide

class DeviceKnowAdapter(
    private val context: Context,
    list: MutableList<Standard>
) : BaseBindingAdapter<Standard, ItemDeviceComparisonDetailBinding>(list) {

    private var temp: CompoundButton? = null
    /**
     * Adapter position of the selected row, or -1 when nothing is selected.
     */
    private var tempInt: Int = -1

    fun getStandard(): Standard? {
        // Returns null while nothing is selected, otherwise the item at the remembered position.
        return if (tempInt < 0) null else list[tempInt]
    }

    override fun onBindViewHolder(
        holder: ViewHolder<ItemDeviceComparisonDetailBinding>,
        position: Int
    ) {
        val item = list[position]

        holder.binding.run {

            item.picturePath?.let {
                it.glide(image, "400x400")
            }
            tvMain.text = item.name
            tvStandard.text = item.standard
            //详情
            btDetail.visibility = View.GONE

            context.devicePriceView(tvPrice, item.priceStr, 13f, "#666666")


            // Show the state of the item now bound to this view, without firing the listener.
            checkbox.setOnCheckedChangeListener(null)
            // A recycled checkbox may still be remembered as the checked view from its old
            // position; forgetting it here stops a later selection from unchecking this row's new
            // item.
            if (temp == checkbox) temp = null
            checkbox.isChecked = position == tempInt
            if (checkbox.isChecked) temp = checkbox

            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->

                if (temp == buttonView && !isChecked) {
                    temp = null
                    tempInt = -1
                    return@setOnCheckedChangeListener
                }
                // Unchecking the previous view re-enters this listener on that view, where temp
                // still matches, so it clears temp and tempInt before they are set to this row.
                if (isChecked) {
                    temp?.isChecked = false
                    temp = buttonView
                    tempInt = holder.absoluteAdapterPosition
                }
            }

            // An item marked checked in the data is switched on with the listener attached, so it
            // becomes the selection and replaces any earlier one.
            if (item.checked) {
                LogUtils.w(msg = "${item.checked}")
                checkbox.isChecked = true
            }

            // Tapping anywhere on the row toggles the checkbox through its own click handling.
            holder.itemView.setOnClickListener {
                holder.binding.checkbox.performClick()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemDeviceComparisonDetailBinding> {
        return ViewHolder(
            ItemDeviceComparisonDetailBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
