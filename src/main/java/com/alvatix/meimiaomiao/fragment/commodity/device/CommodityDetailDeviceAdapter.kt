/*
 * Shows a product's specification rows, each with its name, its price, a single-select spec
 * button, a compare toggle and a price-request button. The selected spec is tracked by
 * `selectedId` plus `temp`, the button currently shown as selected. Compare state lives in
 * `compareList`, which binding seeds from `item.hasCompare`. Every click is reported through
 * `itemClick` with a `ClickType`; compare and price clicks first pass through
 * `LumberUtils.checkTokenClick`.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.databinding.ItemCommodityDetailDeviceBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.formatNumberDouble
import com.alvatix.meimiaomiao.utils.toast

/**
 * 商品详情设备 列表
 */
class CommodityDetailDeviceAdapter(
    private val context: Context, list: List<Standard>
) : BaseBindingAdapter<Standard, ItemCommodityDetailDeviceBinding>(list) {

    /**
     * `getCompareList` returns this list itself, so callers see and can change the live compare
     * state.
     */
    private val compareList = arrayListOf<String>() // 对比选中的ID
    fun getCompareList(): MutableList<String> = compareList

    /**
     * Rows match by id, but their contents compare only on `hasCompare`, so a change to price or
     * standard alone does not rebind a row.
     */
    override fun getItemCallback(): DiffUtil.ItemCallback<Standard> {
        return object : DiffUtil.ItemCallback<Standard>() {
            override fun areItemsTheSame(oldItem: Standard, newItem: Standard): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Standard, newItem: Standard): Boolean {
                return oldItem.hasCompare == newItem.hasCompare
            }
        }
    }

    /**
     * Read only during binding, so rows already on screen keep their old look until they are
     * rebound.
     */
    private var isNormal = false

    fun setIsNormal(isNormal: Boolean) {
        this.isNormal = isNormal
    }

    /**
     * Lets a new selection clear the old one directly, without rebinding the list.
     */
    private var temp: MaterialButton? = null

    var selectedId = "" // 选中的ID
    /**
     * Renamed for the JVM because the property `selectedId` already generates a
     * `setSelectedId(String)` setter.
     */
    @JvmName("selectId")
    fun setSelectedId(id: String) {
        selectedId = id
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemCommodityDetailDeviceBinding>, position: Int) {
        val item = list[position]
        val binding = holder.binding
        binding.apply {
            tvStandard.text = item.standard
            tvPrice.text = item.priceStr

            // A recycled holder has its selected state reset to match the item it now shows.
            if (selectedId == item.id) {
                button.isSelected = true
                temp = button
            } else {
                button.isSelected = false
                // Drops `temp` when this recycled holder now shows another item, so a later click
                // does not deselect the wrong row.
                if (temp == button) temp = null
            }

            if (item.hasCompare) {
                // The `contains` check keeps rebinding from adding the same id twice; ids are
                // never removed here.
                if (!compareList.contains(item.id)) {
                    compareList.add(item.id)
                }
                btComparison.text = "取消对比"
            } else {
                btComparison.text = "加入对比"
            }

            // 规格选择按钮
            button.setOnClickListener {
                // Tapping the spec that is already selected does nothing and sends no event.
                if (button == temp) return@setOnClickListener
                temp?.isSelected = false
                binding.button.isSelected = true
                temp = binding.button
                selectedId = item.id
                // Reports the position captured at bind time.
                itemClick?.onItemClick(position, ClickType.DEVICE_SPECIFICATION)
            }

            // 加入对比按钮
            btComparison.setOnClickListener {
                LumberUtils.checkTokenClick(context) {
                    // 确定 取消对比按钮文字
                    if (compareList.contains(item.id)) {
                        compareList.remove(item.id)
                        btComparison.text = "加入对比"
                        "取消对比成功".toast(context)
                        itemClick?.onItemClick(position, ClickType.DEVICE_COMPARISON_DELETE)
                    } else {
                        compareList.add(item.id)
                        btComparison.text = "取消对比"
                        "加入对比成功".toast(context)
                        itemClick?.onItemClick(position, ClickType.DEVICE_COMPARISON_ADD)
                    }
                }
            }
            // 申请价格按钮
            btPrice.setOnClickListener {
                LumberUtils.checkTokenClick(context) {
                    itemClick?.onItemClick(position, ClickType.DEVICE_PRICE)
                }
            }

            // 标品
            if (isNormal) {
                tvPrice.text = item.price.formatNumberDouble()
                btPrice.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemCommodityDetailDeviceBinding> {
        // Inflated against `parent` for layout params but not attached, because RecyclerView
        // attaches the view itself.
        val binding = ItemCommodityDetailDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


}
