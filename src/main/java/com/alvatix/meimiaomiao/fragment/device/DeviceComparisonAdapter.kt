/*
 * Shows the devices chosen for comparison, grouped by category, with each group row holding its
 * own nested list of device rows. Selection lives in each Standard's checked flag, which the group
 * box, the device boxes and selectedCount all share, and every change goes out through itemCheck.
 * Boxes are set with their listener removed first, so a state set from code does not fire the
 * user's handlers. Folding is kept in a set of category ids and applied on each bind.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.databinding.ItemDeviceComparisonBinding
import com.alvatix.meimiaomiao.databinding.ItemDeviceComparisonDetailBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.devicePriceView
import com.alvatix.meimiaomiao.utils.glide

/**
 * The comparison list (DeviceComparisonFragment): one group a category, with its devices under it.
 * A device's box, or the group's box for all its devices, selects them for the comparison; each
 * change is reported as TROLLEY_CHECK with the group's position. "添加" reports ADD_IMAGE (add more
 * devices of the category); "展开/收起" folds the group.
 */
class DeviceComparisonAdapter(private val context: Context, list: List<DeviceComparison>) :
    BaseBindingAdapter<DeviceComparison, ItemDeviceComparisonBinding>(list) {

    /** Categories (thirdCId) whose device list is folded away. */
    private val folded = mutableSetOf<String>()

    /** How many devices are selected, over all groups. */
    val selectedCount: Int get() = list.sumOf { group -> group.standardList.count { it.checked } }

    /** True when there is at least one device and every device is selected. */
    fun getIsAllSelected(): Boolean {
        // An empty list, or groups with no devices, gives false, so "select all" stays off when
        // there is nothing to select.
        val all = list.flatMap { it.standardList }
        return all.isNotEmpty() && all.all { it.checked }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsAllSelected(isAllSelected: Boolean) {
        // The flags are set on the data and the whole list is redrawn, which rebinds every nested
        // list from the new flags.
        list.forEach { group -> group.standardList.forEach { it.checked = isAllSelected } }
        notifyDataSetChanged()
        // One report with position 0 stands for the whole change; with no groups nothing is
        // reported.
        if (list.isNotEmpty()) itemCheck?.onCheckClick(0, ClickType.TROLLEY_CHECK, isAllSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemDeviceComparisonBinding> {
        val binding = ItemDeviceComparisonBinding.inflate(LayoutInflater.from(context), parent, false)
        // Each holder gets its vertical nested list once; nested scrolling is off so that the
        // outer list does the scrolling.
        binding.recyclerComparison.layoutManager = LinearLayoutManager(context)
        binding.recyclerComparison.isNestedScrollingEnabled = false
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemDeviceComparisonBinding>, position: Int) {
        val group = list[position]
        holder.binding.apply {
            tvType.text = group.thirdCName
            tvTypeTips.text = "(${group.standardList.size})"
            // Clearing the listener before setting the box stops a recycled holder's old listener
            // from firing checkGroup, which would overwrite every device flag in the group.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = group.standardList.isNotEmpty() && group.standardList.all { it.checked }
            val isFolded = folded.contains(group.thirdCId)
            recyclerComparison.visibility = if (isFolded) View.GONE else View.VISIBLE
            btExpand.text = if (isFolded) "展开" else "收起"
            btComparison.text = "添加"
            // When one device box changes, the group box is recomputed silently and its listener
            // is restored. For example, with two of three devices checked, ticking the third
            // checks the group box without resetting the devices. The change is then reported with
            // the group's current position.
            val detailAdapter = DetailAdapter(group.standardList) {
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = group.standardList.all { it.checked }
                checkbox.setOnCheckedChangeListener { _, isChecked -> checkGroup(holder, isChecked) }
                itemCheck?.onCheckClick(holder.absoluteAdapterPosition, ClickType.TROLLEY_CHECK, it)
            }
            recyclerComparison.adapter = detailAdapter
            checkbox.setOnCheckedChangeListener { _, isChecked -> checkGroup(holder, isChecked) }
            btExpand.setOnClickListener {
                // remove returns false when the category was open, so this one line toggles it: an
                // open group folds and a folded one opens. The rebind then applies the visibility
                // and the label.
                if (!folded.remove(group.thirdCId)) folded.add(group.thirdCId)
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
            btComparison.setOnClickListener {
                itemCheck?.onCheckClick(holder.absoluteAdapterPosition, ClickType.ADD_IMAGE, false)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkGroup(holder: ViewHolder<ItemDeviceComparisonBinding>, isChecked: Boolean) {
        val position = holder.absoluteAdapterPosition
        // A holder no longer in the adapter gives a negative position, and then nothing changes.
        if (position < 0) return
        list[position].standardList.forEach { it.checked = isChecked }
        // Redraws the nested rows so their boxes show the new flags. Their binding clears
        // listeners first, so no onCheck call follows.
        holder.binding.recyclerComparison.adapter?.notifyDataSetChanged()
        itemCheck?.onCheckClick(position, ClickType.TROLLEY_CHECK, isChecked)
    }

    /** The devices of one group; [onCheck] hears each box the user changes. */
    private inner class DetailAdapter(items: List<Standard>, private val onCheck: (Boolean) -> Unit) :
        BaseBindingAdapter<Standard, ItemDeviceComparisonDetailBinding>(items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemDeviceComparisonDetailBinding> =
            ViewHolder(ItemDeviceComparisonDetailBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder<ItemDeviceComparisonDetailBinding>, position: Int) {
            val bean = list[position]
            holder.binding.apply {
                bean.picturePath?.glide(image, "400x400")
                imageTip.visibility = View.GONE
                tvDiscount.visibility = View.GONE
                tvMain.text = bean.name
                tvStandard.text = bean.standard
                context.devicePriceView(tvPrice, bean.priceStr, 13f, "#666666")
                btDetail.text = "详情"
                btDetail.setOnClickListener { ContainerActivity.startDeviceCommodity(context, bean.id) }
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = bean.checked
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    bean.checked = isChecked
                    onCheck(isChecked)
                }
                // A tap anywhere on the row clicks the box, which flips it and runs the listener
                // above.
                holder.itemView.setOnClickListener { checkbox.performClick() }
            }
        }
    }
}
