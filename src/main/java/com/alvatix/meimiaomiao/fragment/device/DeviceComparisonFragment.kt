/*
 * Shows a grouped list of devices to compare and lets the user tick devices, delete the ticked
 * ones, or open a comparison of them. The presenter loads the data in initData and hands it back
 * through setData. setData ticks any ids passed in through the activity intent, and moves the
 * screen into a state held by the observable edit field, whose handler switches the toolbar text,
 * the bottom button and the delete group. The adapter's ticked state is read again by the delete,
 * compare and check callbacks, and the ticked ids are sent on under the same intent key that
 * intentData reads.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.main.trolley.TrolleyName
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentDeviceComparisonBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemCheckListener
import com.alvatix.meimiaomiao.utils.toast
import kotlin.properties.Delegates

class DeviceComparisonFragment : BaseBindingFragment<FragmentDeviceComparisonBinding>(),DeviceComparisonContract.View,OnItemCheckListener {

    /**
     * Kept so the dialog's result callback can dismiss the instance it belongs to.
     */
    private var devicePkBottomDialog:DevicePkBottomDialog?=null
    private val viewModel: DeviceViewModel by viewModels()
    /**
     * Lazy because the fragment, its context and the view model are needed to build it; the
     * fragment is passed in two roles.
     */
    private val presenter: DeviceComparisonPresenter by lazy {
        DeviceComparisonPresenter(
            context, this, viewModel,this
        )
    }

    /**
     * Ids handed in as a JSON string list under "intent_parcelable"; null when the extra is
     * missing.
     */
    private val intentData: List<String>? by lazy {
        val listType = object : TypeToken<List<String>>() {}.type
        val jsonData = activity?.intent?.getStringExtra("intent_parcelable")
        val data: List<String>? = if (jsonData != null) {
            Gson().fromJson<List<String>>(jsonData, listType)
        } else {
            null
        }
        // Duplicate ids are dropped, so ["a","a","b"] becomes ["a","b"].
        data?.distinct()
    }
    /**
     * The handler runs only when the value actually changes, so assigning the current state again
     * redraws nothing.
     */
    private var edit by Delegates.observable(TrolleyName.NORMAL) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            // Every state change first hides the empty view and re-enables the button; only EMPTY
            // shows the empty view again.
            emptyView.visibility = View.GONE
            binding.button.isEnabled=true
            when (newValue) {
                TrolleyName.NORMAL -> {
                    binding.tvType.text = "编辑"
                    binding.button.visibility = View.VISIBLE
                    binding.groupDelete.visibility = View.GONE
                    // The button is enabled only from two ticked devices: 0 gives "开始对比" disabled,
                    // 1 gives "开始对比（1）" disabled, and 3 gives "开始对比（3）" enabled.
                    val count = adapter.selectedCount
                    when {
                        count == 0 -> {
                            binding.button.text = "开始对比"
                            binding.button.isEnabled = false
                        }

                        count < 2 -> {
                            binding.button.text = "开始对比（$count）"
                            binding.button.isEnabled = false
                        }
                        else -> {
                            binding.button.text = "开始对比（$count）"
                            binding.button.isEnabled = true
                        }
                    }
                }

                // Hides the compare button and shows the delete controls.
                TrolleyName.EDIT -> {
                    binding.tvType.text = "完成"
                    binding.tvType.visibility = View.VISIBLE
                    binding.button.visibility = View.GONE
                    binding.groupDelete.visibility = View.VISIBLE
                }
                // Turns the button into "添加设备", which the click handler routes to the device
                // screen when nothing is ticked.
                TrolleyName.EMPTY -> {
                    binding.tvType.text = "编辑"
                    binding.tvType.visibility = View.GONE
                    binding.button.visibility = View.VISIBLE
                    binding.button.text = "添加设备"
                    binding.groupDelete.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }
    /**
     * Starts empty; setData fills it through updateData.
     */
    val adapter: DeviceComparisonAdapter by lazy {
        DeviceComparisonAdapter(context, emptyList())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDeviceComparisonBinding get() {
        return { layoutInflater, viewGroup, _ ->
            FragmentDeviceComparisonBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    /**
     * start must run before getData so the presenter is ready when it delivers data to setData.
     */
    override fun initData() {
        presenter.start()
        presenter.getData()
    }

    override fun initListener() {
        adapter.addItemCheckListener(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Like the toolbar's navigation icon, tapping this text closes the screen.
        binding.tvType.setOnClickListener {
            finish()
        }
        // Only real taps are acted on, so setting isChecked from onCheckClick does not re-run
        // select-all on the adapter.
        binding.allSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            adapter.setIsAllSelected(isChecked)
        }
        binding.btDelete.setOnClickListener {
            // Collects the ticked ids from every group into one array.
            val list = adapter.list.flatMap { hausCListModel->hausCListModel.standardList.filter { it.checked }.map { it.id } }.toTypedArray()
            presenter.deleteEquipmentCompare(list)
        }
        binding.button.setOnClickListener {
            // 收集所有选中的ID
            val selectedIds = adapter.list
                .flatMap { haulc ->
                    haulc.standardList
                        .filter { it.checked }
                        .map { it.id }
                }

            // With nothing ticked, the button opens the device screen instead of a comparison.
            if (selectedIds.isEmpty()) {
                ContainerActivity.startActivity(
                    context,
                    ContainerEnum.DEVICE.containerEnum
                )
            } else {
                val trolleyList=adapter.list.flatMap { it.standardList.filter { it.checked } }
                // Every ticked device must share one thirdCId; ticks with ids A, A and B give 2
                // distinct values, so the toast is shown and nothing opens.
                if (trolleyList.map { it.thirdCId }.distinct().size!=1){
                    "请选择2个以上同类型设备进行对比".toast(context)
                    return@setOnClickListener
                }

                val value = ContainerEnum.DEVICE_RESULT.containerEnum
                val intent = Intent(context, ContainerActivity::class.java).apply {
                    // Same key and JSON form that intentData reads, so the opened screen can read
                    // the ids back the same way.
                    putExtra("intent_parcelable", Gson().toJson(selectedIds))
                }
                ContainerActivity.startActivity(context, value, true, intent)
            }
        }

    }

    override fun initView() {
        initEmptyView(R.mipmap.ic_device_empty, R.string.empty_device, binding.frame)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    override fun onCheckClick(position: Int, type: ClickType, check: Boolean) {
        // Looked up before the type check; only the ADD_IMAGE branch uses it.
        val model = adapter.list[position]
        if (type == ClickType.TROLLEY_CHECK) {
            // Keeps the select-all box in step with the adapter; this programmatic change is
            // ignored by its listener.
            val isAllSelected = adapter.getIsAllSelected()
            if (isAllSelected) {
                binding.allSelect.isChecked = true
            } else {
                binding.allSelect.isChecked = false
            }

            val selectedCount = adapter.selectedCount
            // Enabled first, then disabled again below two, e.g. one tick shows "开始对比（1）" but
            // stays disabled.
            binding.button.isEnabled = true
            if (selectedCount > 0) {
                binding.button.text = "开始对比（$selectedCount）"
            } else {
                binding.button.text = "开始对比"
            }
            if (selectedCount < 2) {
                binding.button.isEnabled = false
            }
        } else if (type == ClickType.ADD_IMAGE) {

            // The dialog gets the group's first device plus all of that group's ids.
            devicePkBottomDialog = DevicePkBottomDialog(
                context,
                model.standardList[0],
                object : DevicePkBottomDialog.Result {
                    override fun result(ids: Array<String>) {
                        // Reloads the list through the presenter before closing the dialog.
                        presenter.getData()
                        devicePkBottomDialog?.dismiss()
                    }
                },
                model.standardList.map { it.id }.toTypedArray()
            )
            devicePkBottomDialog?.show()
        }
    }

    override fun setData(list: List<DeviceComparison>) {
        // Whenever intent ids exist, each load resets every device's tick to membership in them,
        // e.g. ids {a,b} over devices a,c ticks a and unticks c.
        if (list.isNotEmpty() && !intentData.isNullOrEmpty()) {
            val set = intentData!!.toSet()
            list.forEach { cm ->
                cm.standardList.forEach { standard ->
                    standard.checked = set.contains(standard.id)
                }
            }
        }

        // An empty list switches to EMPTY and clears the adapter.
        if (list.isEmpty()) {
            edit=TrolleyName.EMPTY
            adapter.updateData(emptyList())
        } else {
            // Both branches pass the list to the adapter; only a change into EDIT redraws the
            // controls first.
            if (edit == TrolleyName.EDIT) {
                adapter.updateData(list)
            } else {
                edit = TrolleyName.EDIT
                adapter.updateData(list)
            }
        }

    }
}
