/*
 * Shows the points of the shared CommodityDetailViewModel as key-value rows in a bottom sheet.
 * Content is set at construction, but the list, observer and close button are wired only in
 * onCreate, so rows appear once the dialog is first shown, and each emission passes the full
 * mapped list to the adapter.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.DEVICE_INFO
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter
import com.alvatix.meimiaomiao.databinding.DialogDeviceInfoBottomBinding
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel

class DeviceInfoBottomDialog(context: Context) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    private val binding = DialogDeviceInfoBottomBinding.inflate(LayoutInflater.from(context))

    private val adapter: ReturnInfoAdapter by lazy {
        // Starts empty until points first emits.
        ReturnInfoAdapter(context, emptyList())
    }

    /**
     * Casting the context fails unless it is a ViewModelStoreOwner; the provider returns the
     * instance already held in that owner's store.
     */
    private var viewModel = ViewModelProvider(context as ViewModelStoreOwner ).get(CommodityDetailViewModel::class.java)

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@DeviceInfoBottomDialog.context)
            adapter = this@DeviceInfoBottomDialog.adapter
        }
        // Observing with the dialog as owner ties updates to the dialog's own lifecycle.
        viewModel.points.observe(this) { data ->
            adapter.updateData(data.map {
                // Every row is a DEVICE_INFO row: introduction as key, content as value.
                Info(type = DEVICE_INFO, mapKey = it.introduction, mapValue = it.content)
            })
        }
        binding.button.setOnClickListener { this.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}
