/*
 * Shows a bottom sheet for picking a pickup day and then a time slot from a list of PickerTimeBean
 * days, and reports the pick through Result. On creation it marks the day and time that match
 * pickupData and binds the days to rvTime. Tapping a day fills rvDetail with that day's times,
 * with morning and afternoon label entries inserted by addTimeTag. Tapping a time reads the
 * checked day from timeAdapter, passes its date part, week and time to Result, and dismisses the
 * sheet. Both adapters send their clicks back to onItemClick, which tells them apart by ClickType.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.reschedule.PickerTime
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.adapter.PickerDetailAdapter
import com.alvatix.meimiaomiao.adapter.PickerTimeAdapter
import com.alvatix.meimiaomiao.databinding.DialogDeviceTimeBottomBinding
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.simpleDateFormat
import com.alvatix.meimiaomiao.utils.common_utils.TT

class DeviceTimeBottomDialog(
    context: Context,
    private val list: MutableList<PickerTimeBean>,
    private val pickupData: PickupData?,
    private val result: Result,
    private val title: String = "取件时间"
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {
    private val binding = DialogDeviceTimeBottomBinding.inflate(LayoutInflater.from(context))

    private lateinit var timeAdapter: PickerTimeAdapter
    private lateinit var detailAdapter: PickerDetailAdapter
    /**
     * Holds the same PickerTimeBean objects as list, not copies, so the check and isChoose flags
     * set in onCreate also change the caller's beans.
     */
    private val tempList: MutableList<PickerTimeBean> = mutableListOf()
    /**
     * Last entry tapped with ClickType.DETAIL; its isChoose flag is cleared when another entry is
     * tapped.
     */
    private var temp: PickerTime? = null

    /**
     * Receives the chosen day's pickUpdate up to the T, its week, which may be null, and the
     * tapped entry's pickUpTime.
     */
    interface Result {
        fun result(date: String, week: String?, time: String)
    }

    init {
        setContentView(binding.root)
        tempList.addAll(list)
    }

    /**
     * Returns a new list with label entries inserted, judged by the number before the first colon
     * of each pickUpTime; a non-numeric hour throws NumberFormatException. Example: 09:00, 10:30,
     * 14:00 gives 上午, 09:00, 10:30, 下午, 14:00. An empty input gives an empty list. Only a step
     * from an hour below 12 to 12 or more gets the afternoon label.
     */
    private fun addTimeTag(times: MutableList<PickerTime>): MutableList<PickerTime> {
        val newTimes: MutableList<PickerTime> = mutableListOf()
        for (i in times.indices) {
            if (i == 0) {
                // 第一个时间前加上/下午标记
                if (times[i].pickUpTime.split(":")[0].toInt() >= 12) {
                    // When the first hour is 12 or more, no morning label is added and all times
                    // are copied at once without further checks.
                    newTimes.add(PickerTime(false, false, "下午", false))
                    newTimes.addAll(times)
                    return newTimes
                } else {
                    newTimes.add(PickerTime(false, false, "上午", false))
                    newTimes.add(times[i])
                }
            } else {
                if (times[i - 1].pickUpTime.split(":")[0].toInt() < 12 && times[i].pickUpTime.split(":")[0].toInt() >= 12) {
                    newTimes.add(PickerTime(false, false, "下午", false))
                }
                newTimes.add(times[i])
            }
        }
        return newTimes
    }

    private fun initView() {
        binding.tvTitle.text = title

        binding.rvTime.layoutManager = LinearLayoutManager(context)
        binding.rvDetail.layoutManager = LinearLayoutManager(context)

        // Only the day list gets an adapter here; rvDetail stays empty until a day is tapped and
        // onItemClick creates detailAdapter.
        timeAdapter = PickerTimeAdapter(context, tempList)
        binding.rvTime.adapter = timeAdapter

        timeAdapter.addItemClickListener(this)
        timeAdapter.notifyItemRangeChanged(0, timeAdapter.list.size)
    }

    val time: String
        get() = ""
    val date: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化目前选中的时间
        val date: String? = pickupData?.pickDate
        val time: String? = pickupData?.pickTime
        // Each day's check flag is reset first, so a day ends up checked only when one of its
        // times matches both pickDate and pickTime; a day with a null times list throws.
        tempList.forEach { book ->
            book.check = false
            book.times!!.forEach {
                LogUtils.w(msg = "${book.pickUpdate}  ${it.pickUpTime}")
                if (date == book.pickUpdate && time == it.pickUpTime) {
                    book.check = true
                    it.isChoose = true
                    LogUtils.w(msg = "${book.pickUpdate}  ${it.pickUpTime} true")
                } else {
                    it.isChoose = false
                }
            }
        }
        val gson = Gson()
        val jsonStr: String = gson.toJson(tempList)
        LogUtils.w(msg = jsonStr)

        // Called after the flags are set, so the adapter shows the updated beans.
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.DIALOG_TIME -> {
                // 选中时间
                val bean: PickerTimeBean = timeAdapter.list[position] as PickerTimeBean
                timeAdapter.check(position)
                // The detail adapter is rebuilt on each day tap and its list is then replaced by
                // the labelled copy, so positions clicked in rvDetail index the list that includes
                // label entries.
                detailAdapter = PickerDetailAdapter(context, (timeAdapter.list[position] as PickerTimeBean).times!!.toMutableList())
                binding.rvDetail.adapter = detailAdapter
                detailAdapter.list = addTimeTag((timeAdapter.list[position] as PickerTimeBean).times!!.toMutableList())
                detailAdapter.addItemClickListener(this)
                detailAdapter.notifyDataSetChanged()
                val weeks = bean.week
                // The header shows pickUpdate converted from the yyyy-MM-dd'T'HH:mm:ss'Z' pattern
                // to month and day, followed by the week in parentheses only when week is not null
                // or blank.
                binding.tvTime.text = "${bean.pickUpdate.simpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", "MM月dd日")}${if(weeks.isNullOrBlank()) "" else "(${bean.week})"}"
            }
            ClickType.DIALOG_TIME_DETAIL -> {
                // 选中具体时间
                if(timeAdapter.getCheckPosition() < 0) {
                    TT.show("未选择日期")
                } else {
                    val day = timeAdapter.list[timeAdapter.getCheckPosition()] as PickerTimeBean
                    // Keeps only the text before the T, the yyyy-MM-dd part of pickUpdate.
                    val date = day.pickUpdate.split("T")[0]
                    val pickerTime: PickerTime = detailAdapter.list[position] as PickerTime
                    result.result(date, day.week, pickerTime.pickUpTime)
                    dismiss()
                }
            }
            // Clears the flag on the previous pick and remembers the new entry; this branch does
            // not set isChoose on the new entry itself.
            ClickType.DETAIL -> {
                if(temp != null) {
                    temp!!.isChoose = false
                }
                temp = detailAdapter.list[position] as PickerTime
            }
            else -> {}
        }
    }

}
