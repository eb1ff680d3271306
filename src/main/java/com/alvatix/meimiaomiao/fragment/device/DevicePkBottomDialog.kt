/*
 * Shows a bottom sheet for comparing the given Standard with other devices, filling its footer
 * with that standard's picture, name, spec and price. On creation it chains two requests:
 * getEquipmentCompare collects the standard ids of every comparison group, and those ids go with
 * standard.thirdCId to getEquipmentCompareCid, whose result fills a DeviceComparisonPkAdapter.
 * Confirming merges the adapter's standardList ids with standard.id, sends them to
 * addEquipmentCompare, and on success passes them to Result and posts "pk_refresh". The view is
 * inflated and set in init, and initView runs from onCreate, so the bound views exist before they
 * are configured.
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
import com.alvatix.meimiaomiao.utils.devicePriceView
import com.alvatix.meimiaomiao.utils.glide

/**
 * When ids is non-empty it hides the current-device group and takes standard.id's place at the
 * front of the id list sent to getEquipmentCompareCid.
 */
class DevicePkBottomDialog(
    context: Context,
    val standard: Standard,
    val result: Result,
    val ids: Array<String> = emptyArray()
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {

    /**
     * Inflated at construction so init can install it as the content view before onCreate calls
     * initView.
     */
    val binding = DialogDevicePkBottomBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    /**
     * Created on first use in initView and starts empty until the category request answers.
     */
    private val adapter: DeviceComparisonPkAdapter by lazy {
        DeviceComparisonPkAdapter(context, emptyList())
    }

    private fun initView() {
        // skipCollapsed means a downward drag from the expanded state dismisses the sheet rather
        // than stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        // 初始化adapter
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Registering here lets onItemClick toggle the confirm button from standardList after each
        // TROLLEY_CHECK click.
        adapter.addItemClickListener(this)

        // 底部信息
        standard.picturePath?.let {
            it.glide(binding.image, "400x400")
        }
        binding.tvMain.text = standard.name
        binding.tvStandard.text = standard.standard
        context.devicePriceView(binding.tvPrice, standard.priceStr, 13f, "#666666")

        // 设置确认按钮
        binding.button.setOnClickListener {
            // 过滤已存在的数据
            val ids = adapter.standardList.map { it.id }.toMutableList()
            ids.add(standard.id)
            // Example: standardList ids [a, b] plus standard.id b give [a, b, b], which distinct
            // reduces to [a, b] in first-seen order.
            val distinct = ids.distinct()
            val idArray = distinct.toTypedArray()
            ApiClient.addEquipmentCompare(idArray, object : HttpObserver<Any>(context) {
                override fun success(resultBean: Any?) {
                    // Runs only inside success, so Result gets the exact array that
                    // addEquipmentCompare accepted.
                    result.result(idArray)
                    // 刷新对比数量的数据
                    LumberUtils.rxBusPost("pk_refresh")
                }
            })
        }

        // This check and the request below both read the constructor's ids, not the local ids
        // inside the click handler.
        if (ids.isNotEmpty()) {
            // 有数据则隐藏当前设备的数据
            binding.group.visibility = View.GONE
        }

        // 获取对比的设备集合
        ApiClient.getEquipmentCompare(object : HttpObserver<List<DeviceComparison>>(context) {
            override fun success(resultBean: List<DeviceComparison>) {
                // 拿到所有id集合
                val array = ArrayList<String>()
                // Flattens the ids of all groups; an id in several groups repeats here until
                // distinct removes it.
                for (comparison in resultBean) {
                    val arrayListOf = comparison.standardList.map { it.id }
                    array.addAll(arrayListOf)
                }
                // 过滤适配器已有的数据
                val filterArray =
                    if (ids.isEmpty()) mutableListOf(standard.id).apply { addAll(array) }
                    else mutableListOf<String>().apply { addAll(ids);addAll(array) }
                // Example: ids empty, standard.id x, and groups [y, x] and [z] give [x, y, x, z],
                // reduced to [x, y, z].
                val idArray = filterArray.distinct().toTypedArray()

                // 获取和当前选中相同标签的设备参数表
                ApiClient.getEquipmentCompareCid(
                    standard.thirdCId,
                    idArray,
                    object : HttpObserver<List<Standard>>(context) {
                        override fun success(resultBean: List<Standard>) {
                            // tvEmpty shows only for an empty reply, and updateData runs in both
                            // branches.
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
        // initView runs after super.onCreate, not in the constructor, so the dialog is set up
        // before its sheet and views are configured.
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        if (type == ClickType.TROLLEY_CHECK) {
            // Other click types leave the button as it is; this one enables it only while
            // standardList has entries.
            binding.button.isEnabled = adapter.standardList.isNotEmpty()
        }
    }

    // 注意，跟数据有关的是当前设备和适配器里面选中设备的集合，不是接口返回的集合
    interface Result {
        /**
         * Receives the id array that was sent to addEquipmentCompare.
         */
        fun result(ids: Array<String>)
    }
}
