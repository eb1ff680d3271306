/*
 * Bottom sheet that lists device categories as chips for picking one. It shares DeviceViewModel
 * with the owner it was created from, marks the category at index count as selected whenever the
 * device data updates, and on a chip tap passes the position to Result and closes.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogDeviceMoreBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener

class DeviceMoreBottomDialog(
    context: Context,
    private val count: Int,
    private val result: Result,
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle), OnItemClickListener {

    private val binding = DialogDeviceMoreBottomBinding.inflate(LayoutInflater.from(context))

    private val adapter by lazy {
        DeviceMoreAdapter(context, emptyList())
    }

    private val viewModel: DeviceViewModel

    private fun initView() {
        // Opens fully expanded; with the collapsed state skipped, a downward drag hides the sheet
        // instead of stopping half-way.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        binding.recycler.layoutManager = FlexboxLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addItemClickListener(this)

        binding.btClose.setOnClickListener {
            dismiss()
        }

        viewModel.device.observe(this) {
            // count must be a valid index into categoryList, or this throws.
            adapter.selectedId = it.categoryList[count].id
            adapter.updateData(it.categoryList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onItemClick(position: Int, type: ClickType) {
        result.result(position)
        dismiss()
    }

    init {
        setContentView(binding.root)
        // The context must be a ViewModelStoreOwner, such as the hosting activity, so the dialog
        // gets the same DeviceViewModel instance as that owner; any other context fails the cast.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner)[DeviceViewModel::class.java]
    }

    interface Result {
        fun result(position: Int)
    }
}
