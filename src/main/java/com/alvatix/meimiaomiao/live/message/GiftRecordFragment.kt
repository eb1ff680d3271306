/*
 * Shows one month of the user's gift-giving records and lets the user pick another year and month
 * from a date dialog. The current month, formatted as "yyyy-MM", is loaded first. Each load writes
 * the month into tvTime, requests the records, and on success swaps in a new GiftRecordAdapter
 * built from the result list.
 */
package com.alvatix.meimiaomiao.live.message

import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentGiftsHistoryBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.live.LiveGiftTime
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class GiftRecordFragment : BaseBindingFragment<FragmentGiftsHistoryBinding>() {
    private lateinit var adapter: GiftRecordAdapter
    /**
     * Holds only the year and month, in the same pattern the picker result is converted to.
     */
    private var time = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentGiftsHistoryBinding
        get() = { layoutInflater, viewGroup, _ ->
            FragmentGiftsHistoryBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun initListener() {
        binding.tvTime.setOnClickListener {
            showDatePicker()
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun showDatePicker() {
        CardDatePickerDialog
            // 配置弹窗标题
            .builder(context)
            .setTitle("选择时间")
            // 设置主题色
            .setThemeColor(Color.parseColor("#90d12e"))
            // 设置"现在"按钮的显示
            .showBackNow(false)
            .showFocusDateInfo(false)
            .setBackGroundModel(0) // 背景模式
            .setMinTime(1704042728000L) // 最小可选择时间
            .setMaxTime(System.currentTimeMillis()) // 最大可选择时间
            // 只显示年、月
            .setDisplayType(
                mutableListOf(
                    0,
                    1,
                )
            )
            .setOnChoose {
                // Turns the chosen millisecond value into a "yyyy-MM" string, matching the initial
                // value's format, before reloading.
                val date: Calendar = Calendar.getInstance()
                date.timeInMillis = it
                val formatter = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                getRecord(formatter.format(date.time))
            }
            .build().show()
    }

    override fun initView() {
        // The adapter is only attached once data arrives, so until then the list has no adapter.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(
            MaterialDividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            ).apply { dividerColor = Color.parseColor("#EBEBEB") }
        )
    }

    override fun initData() {
        getRecord(time)
    }

    private fun getRecord(time: String) {
        binding.tvTime.text = time
        // Requests page 1 with size 300, so at most 300 records for the month are listed, with no
        // further paging.
        ApiClient.getGiftGivingRecord(1, 300, time, object : HttpObserver<MutableList<LiveGiftTime>>(context) {
            override fun success(resultBean: MutableList<LiveGiftTime>) {
                // A new adapter is built on each response, so choosing another month replaces the
                // whole list rather than appending to it.
                adapter = GiftRecordAdapter(this@GiftRecordFragment.context, resultBean)
                binding.recycler.adapter = adapter
            }
        })
    }
}
