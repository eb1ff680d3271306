/*
 * Shows pickup dates as radio buttons with one checked at a time. Binding formats each bean's date
 * and weekday. A shared reference to the last checked button lets each new check clear the
 * previous one across rows. getCheckPosition and check read and rewrite the beans' check flags.
 */
package com.alvatix.meimiaomiao.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.databinding.ItemCheckTimeBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.simpleDateFormat

class PickerTimeAdapter(@SuppressLint("StaticFieldLeak") private val context: Context, list: List<PickerTimeBean>) :
    BaseBindingAdapter<PickerTimeBean, ItemCheckTimeBinding>(list) {

    /**
     * The last button that became checked. Only one row's button is held, so checking another row
     * can uncheck it.
     */
    private var button: RadioButton? = null

    override fun onBindViewHolder(holder: ViewHolder<ItemCheckTimeBinding>, position: Int) {
        val dateString = list[position]
        val binding = holder.binding
        binding.radioButton.text =
            dateString.pickUpdate.simpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", "MM月dd日") +
                    if (!dateString.week.isNullOrBlank()) "(${dateString.week})" else ""
        // The listener is attached before isChecked is set below, so restoring a checked bean
        // during binding also runs it and reports the row through onItemClick.
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            if (button !== binding.radioButton) button?.isChecked = false
            button = binding.radioButton
            itemClick?.onItemClick(position, ClickType.DIALOG_TIME)
        }
        binding.radioButton.isChecked = dateString.check
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemCheckTimeBinding> {
        val binding = ItemCheckTimeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns the first index whose bean is checked, or -1 when none is.
     */
    internal fun getCheckPosition(): Int {
        for (index in 0 until list.size) {
            if (list[index].check) return index
        }
        return -1
    }

    /**
     * Sets the flag on position and clears it everywhere else; a position outside the list leaves
     * no bean checked.
     */
    internal fun check(position: Int) {
        for (index in 0 until list.size) {
            list[index].check = index == position
        }
    }
}
