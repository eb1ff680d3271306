/*
 * Runs the same bottom-sheet comparison flow as DevicePkBottomDialog, but starts from a bare id
 * and thirdCId, so the footer's picture, name and price are never filled. On creation it collects
 * the ids in every comparison group, sends them after id (or ids) to getEquipmentCompareCid, and
 * loads the reply into the adapter. Confirming sends only the adapter's standardList ids to
 * addEquipmentCompare. On success it posts "pk_refresh" first and then calls Result.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.databinding.DialogDevicePkBottomBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils

/**
 * When ids is non-empty it replaces id at the front of the request list and hides the
 * current-device group.
 */
class DevicePkIdBottomDialog(
    context: Context,
    val id: String,
    val thirdCId: String,
    val result: Result,
    val ids: Array<String> = emptyArray()
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {

    /**
     * Bound at construction so init can install it before onCreate calls initView.
     */
    val binding = DialogDevicePkBottomBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    private val adapter: DeviceComparisonPkAdapter by lazy {
        DeviceComparisonPkAdapter(context, emptyList())
    }

    private fun initView() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, a drag goes from expanded straight to hidden.
        behavior.skipCollapsed = true

        // 初始化adapter
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addItemClickListener(this)

        // 设置确认按钮
        binding.button.setOnClickListener {
            // Unlike the Standard-based dialog, id is not merged in and distinct is not applied,
            // so the array is exactly the standardList ids in order.
            val idArray = adapter.standardList.map { it.id }.toTypedArray()
            ApiClient.addEquipmentCompare(idArray, object : HttpObserver<Any>(context) {
                override fun success(resultBean: Any?) {
                    // The refresh event is posted before Result is invoked.
                    LumberUtils.rxBusPost("pk_refresh")
                    result.result(idArray)
                }
            })
        }

        if (ids.isNotEmpty()) {
            // 有数据则隐藏当前设备的数据
            binding.group.visibility = View.GONE
        }

        // 获取对比的设备集合
        ApiClient.getEquipmentCompare(object : HttpObserver<List<DeviceComparison>>(context) {
            override fun success(resultBean: List<DeviceComparison>) {
                // 拿到所有id集合
                val array = ArrayList<String>()
                for (comparison in resultBean) {
                    val arrayListOf = comparison.standardList.map { it.id }
                    array.addAll(arrayListOf)
                }
                // 过滤适配器已有的数据
                val filterArray =
                    if (ids.isEmpty()) mutableListOf(id).apply { addAll(array) }
                    else mutableListOf<String>().apply { addAll(ids);addAll(array) }
                // Example: ids empty, id p, and groups [q] and [p, r] give [p, q, p, r], reduced
                // to [p, q, r].
                val idArray = filterArray.distinct().toTypedArray()

                // 获取和当前选中相同标签的设备参数表
                ApiClient.getEquipmentCompareCid(
                    thirdCId,
                    idArray,
                    object : HttpObserver<List<Standard>>(context) {
                        override fun success(resultBean: List<Standard>) {
                            // tvEmpty appears only when the category request returns nothing; the
                            // adapter is updated either way.
                            if (resultBean.isEmpty()) {
                                binding.tvEmpty.visibility = View.VISIBLE
                            } else {
                                binding.tvEmpty.visibility = View.GONE
                            }
                            adapter.updateData(resultBean)
                        }
                    })

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs after super.onCreate rather than from the constructor.
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        if (type == ClickType.TROLLEY_CHECK) {
            // Only TROLLEY_CHECK clicks update the button, and they enable it when standardList
            // has entries.
            binding.button.isEnabled = adapter.standardList.isNotEmpty()
        }
    }

    // 注意，跟数据有关的是适配器里面选中设备的集合，不是接口返回的集合
    interface Result {
        /**
         * Receives the same array that was posted to addEquipmentCompare.
         */
        fun result(ids: Array<String>)
    }
}
