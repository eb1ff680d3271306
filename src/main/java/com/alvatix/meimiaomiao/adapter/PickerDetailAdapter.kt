/*
 * Renders a delivery time picker that mixes header rows with selectable time-slot rows, choosing
 * the view type from each item's isTime: 9 for slots and 1 for headers. Each item's isChoose flag
 * holds the selection. Binding checks the radio button of the chosen slot and remembers it in
 * button, so a later tap on another slot can uncheck it. A tap on a choosable slot marks it chosen
 * and reports its position to itemClick after a short delay, while a non-choosable slot only shows
 * a message.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.reschedule.PickerTime
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.utils.common_utils.TT

class PickerDetailAdapter(
    private val context: Context,
    list: MutableList<PickerTime>,
) : BaseAdapter<PickerTime, BaseAdapter.ViewHolder>(list) {

    /**
     * Radio button of the last chosen slot that was bound; it is unchecked when a different slot
     * is tapped.
     */
    private var button: RadioButton? = null
    private var clickTrue = false
    override fun getItemViewType(position: Int): Int {
        return if (list[position].isTime) 9
        else 1
    }

    /**
     * Makes position the only chosen item; for example, check(2) on four items leaves only index 2
     * with isChoose true. It does not notify the adapter, so views change only when they are next
     * bound.
     */
    internal fun check(position: Int) {
        for (index in 0 until list.size) {
            list[index].isChoose = index == position
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(list[position]) {
            when (getItemViewType(position)) {
                1 -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_header).text = this.pickUpTime
                }

                9 -> {
                    with(holder.itemView.findViewById<RadioButton>(R.id.radio_button)) {
                        this.text = pickUpTime
                        // Slots that cannot be chosen are shown unchecked, undo the check when
                        // tapped and return before the chosen state is recorded.
                        if (!canChoose) {
                            isChecked = false
                            setOnClickListener {
                                isChecked = false
                                TT.show("此时间段不能配送")
                            }
                            return
                        }
                        setOnClickListener {
                            if (button != this) {
                                button?.isChecked = false
                            }
                            isChoose = true
                            // The click is reported 150 ms after the tap, not at once.
                            this.postDelayed(
                                {
                                    itemClick?.onItemClick(
                                        position,
                                        ClickType.DIALOG_TIME_DETAIL
                                    )
                                }, 150
                            )

                        }
                        if (isChoose) button = this
                        this.isChecked = isChoose
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            when (viewType) {
                1 -> {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_check_time_header, parent, false
                    )
                }

                9 -> {
                    LayoutInflater.from(context).inflate(R.layout.item_check_detail, parent, false)
                }

                else -> {
                    // Any view type other than 1 or 9 throws, so getItemViewType must return only
                    // these two values.
                    throw UninitializedPropertyAccessException("lateinit property view has not been initialized")
                }
            }
        )
    }
}
