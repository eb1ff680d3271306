/*
 * Shows DeviceTab entries as chips with single selection by id: selectedId names the chosen tab
 * and compoundTempButton the chip shown as chosen. A user tap unchecks the previous chip, records
 * the new id and reports the position to the item click listener.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.DeviceTab
import com.alvatix.meimiaomiao.databinding.ItemChipBinding

class DeviceMoreAdapter(
    private val context: Context,
    list: List<DeviceTab>
) : BaseBindingAdapter<DeviceTab, ItemChipBinding>(list) {

    private var compoundTempButton: CompoundButton? = null
    var selectedId: String = ""

    override fun onBindViewHolder(holder: ViewHolder<ItemChipBinding>, position: Int) {
        val item = list[position]
        holder.binding.chip.run {
            text = item.name
            if (selectedId == item.id) {
                isChecked = true
                compoundTempButton = this
            }
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener

                // Only press-driven changes get past the guard; a user attempt to uncheck the
                // selected chip is reverted, so tapping it again cannot clear the selection.
                if (!isChecked && this == compoundTempButton) {
                    this.isChecked = true
                }
            }

            setOnClickListener {
                if (!it.isPressed) return@setOnClickListener

                // Re-tapping the current tab skips the uncheck but still reports the click.
                if (selectedId != item.id) {
                    compoundTempButton?.isChecked = false
                }
                selectedId = item.id
                itemClick?.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemChipBinding> {
        return ViewHolder(
            ItemChipBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
