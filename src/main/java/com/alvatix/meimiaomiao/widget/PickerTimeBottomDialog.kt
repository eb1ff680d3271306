/*
 * Shows a bottom sheet where the user picks a pickup date from list, then a time slot for that
 * date. onCreate first marks the date and slot that match pickupData, then shows the dates. A date
 * click fills the second list with that date's slots, split by morning and afternoon headers from
 * addTimeTag. A slot click sends the checked date's day part, its week and the time to result and
 * closes the dialog; with no date checked it only shows a toast.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.reschedule.PickerTime
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.adapter.PickerDetailAdapter
import com.alvatix.meimiaomiao.adapter.PickerTimeAdapter
import com.alvatix.meimiaomiao.databinding.DialogPickerTimeBottomBinding
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.common_utils.TT

class PickerTimeBottomDialog(
    context: Context, private val list: List<PickerTimeBean>, private val pickupData: PickupData?,
    private val result: Result
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    interface Result {
        fun result(date: String, week: String?, time: String)
    }

    private val binding = DialogPickerTimeBottomBinding.inflate(LayoutInflater.from(context))
    private lateinit var timeAdapter: PickerTimeAdapter
    private lateinit var detailAdapter: PickerDetailAdapter
    /**
     * Detail item from the last DETAIL click; the next DETAIL click clears its isChoose before
     * replacing it.
     */
    private var temp: PickerTime? = null
    /**
     * Adds a header at the start, and another at each step from an hour below 12 to one at 12 or
     * later; the hour is the text before the first colon. Example: 09:00, 10:30, 14:00 gives [上午
     * header, 09:00, 10:30, 下午 header, 14:00]. If the first slot is 13:00, the result is [下午
     * header, all slots]. Empty input gives an empty list, and an hour that is not an integer
     * makes toInt throw.
     */
    private fun addTimeTag(times: List<PickerTime>): List<PickerTime> {
        val list: MutableList<PickerTime> = java.util.ArrayList<PickerTime>()
        for (i in times.indices) {
            if (i == 0) {
                if (times[i].pickUpTime.split(":")[0].toInt() >= 12) {
                    list.add(PickerTime(false, false, "下午", false))
                    list.addAll(times)
                    break
                } else {
                    list.add(PickerTime(false, false, "上午", false))
                    list.add(times[i])
                }
            } else {
                if (times[i - 1].pickUpTime.split(":")[0].toInt() < 12 && times[i].pickUpTime.split(":")[0].toInt() >= 12) {
                    list.add(PickerTime(false, false, "下午", false))
                }
                list.add(times[i])
            }
        }
        return list
    }

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.rvTime.layoutManager = LinearLayoutManager(context)
        binding.rvDetail.layoutManager = LinearLayoutManager(context)
        timeAdapter = PickerTimeAdapter(context, list)
        binding.rvTime.adapter = timeAdapter
        timeAdapter.addItemClickListener(this)
        timeAdapter.notifyItemRangeChanged(0, timeAdapter.list.size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when pickupData or its pickDate is null, and then no slot matches below. substring
        // throws if pickDate has fewer than 10 characters.
        val date = pickupData?.pickDate?.substring(0, 10)
        for (time in list) {
            time.check = false
            // A bean is checked only when the first ten characters of its pickUpdate equal date
            // and one of its slots has the saved pickTime. Every other slot is reset to not
            // chosen, and a null times list throws here.
            for (pickerTime in time.times!!) {
                if (date.equals(time.pickUpdate.substring(0, 10))) {
                    if (pickupData?.pickTime == pickerTime.pickUpTime) {
                        time.check = true
                        pickerTime.isChoose = true
                        continue
                    }
                }
                pickerTime.isChoose = false
            }
        }
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.DIALOG_TIME -> {
                val p = position
                timeAdapter.check(p)
                // The adapter is built over a copy of the raw slots and its list is then replaced
                // by the tagged list. From then on, detail click positions index the list that
                // includes the headers.
                detailAdapter =
                    PickerDetailAdapter(context, (timeAdapter.list[p] as PickerTimeBean).times!!.toMutableList())
                binding.rvDetail.adapter = detailAdapter
                detailAdapter.list = (addTimeTag((timeAdapter.list[p] as PickerTimeBean).times!!))
                detailAdapter.addItemClickListener(this)
                detailAdapter.notifyItemRangeChanged(0, detailAdapter.list.size)
            }

            ClickType.DIALOG_TIME_DETAIL -> {
                val p = position
                // A negative check position means no date has been picked yet.
                if (timeAdapter.getCheckPosition() < 0) {
                    TT.show("未选择日期")
                    return
                }
                val bean = timeAdapter.list[timeAdapter.getCheckPosition()] as PickerTimeBean
                // Keeps only the part of pickUpdate before the first 'T'.
                val date = bean.pickUpdate.split("T")[0]
                val week = bean.week
                val time = (detailAdapter.list[p] as PickerTime).pickUpTime
                result.result(date, week, time)
                dismiss()
            }

            ClickType.DETAIL -> {
                temp?.isChoose = false
                temp = (detailAdapter.list[position] as PickerTime)
            }

            else -> {}
        }
    }
}
