/*
 * Lists the specifications in a bottom sheet and opens the price page for the one picked. The
 * adapter holds the selection. The button reads it back through getStandard and passes it on as
 * JSON to ContainerActivity.
 */
package com.alvatix.meimiaomiao.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.DialogKnowBottomBinding
import com.alvatix.meimiaomiao.fragment.device.DeviceKnowAdapter
import com.alvatix.meimiaomiao.utils.toast

/**
 * 了解价格: a device with several specifications lists them (the one marked checked preselected);
 * the user picks one and the price page (DEVICE_PRICE) opens for it.
 */
class KnowBottomDialog(context: Context, standardList: List<Standard>) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    /**
     * Property initialisers run before init in declaration order, so binding already exists when
     * init sets it as the content view.
     */
    private val binding = DialogKnowBottomBinding.inflate(LayoutInflater.from(context))

    /**
     * The adapter gets its own mutable copy, so changes to its list do not reach the caller's
     * list.
     */
    private val adapter = DeviceKnowAdapter(context, standardList.toMutableList())

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens fully expanded; skipCollapsed makes a downward drag hide the sheet instead of
        // stopping at the collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        binding.tvTitle.text = "选择规格"
        binding.button.text = "了解价格"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.button.setOnClickListener {
            val standard = adapter.getStandard()
            // With nothing picked, a toast asks for a choice and the sheet stays open.
            if (standard == null) {
                "请选择规格".toast(context)
                return@setOnClickListener
            }
            // The Standard goes as a JSON string under intent_parcelable, so the receiving page
            // has to parse it from JSON.
            ContainerActivity.startActivity(
                context,
                ContainerEnum.DEVICE_PRICE.containerEnum,
                true,
                Intent(context, ContainerActivity::class.java)
                    .putExtra("intent_parcelable", Gson().toJson(standard))
            )
            dismiss()
        }
    }
}
