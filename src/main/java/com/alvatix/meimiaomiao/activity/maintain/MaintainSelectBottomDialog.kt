/*
 * Bottom sheet that offers two choices and reports the one tapped. Tapping a choice checks its
 * box, unchecks the other, records type 1 or 2, calls the matching Select method and dismisses.
 * type stays 0 until a choice is made, and getIsSelect tells whether one was. The sheet opens
 * fully expanded at a fixed 420dp height.
 */
package com.alvatix.meimiaomiao.activity.maintain

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogMaintainSelectBinding
import com.alvatix.meimiaomiao.utils.dpToPx

class MaintainSelectBottomDialog(
    context: Context,
    private val isFree: Boolean,
    private val listener: Select
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    /**
     * Inflated and set as content in init, so the views exist before onCreate runs initView.
     */
    private val binding: DialogMaintainSelectBinding =
        DialogMaintainSelectBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    /**
     * Only the two option clicks change this value.
     */
    var type = 0
        private set

    fun getIsSelect() = type != 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        this.behavior.apply {
            // Expanded with collapsing skipped, so the sheet does not stop at its peek height.
            this.state = BottomSheetBehavior.STATE_EXPANDED
            this.skipCollapsed = true
            peekHeight = 420f.dpToPx(context)
            skipCollapsed = true
        }
        // The root height matches the 420dp peek height.
        binding.root.layoutParams.height =
            420f.dpToPx(context)
        // isFree changes only the first option's label.
        binding.tvOne.text = if (isFree)
            "上门取件（免邮费）"
        else
            "上门取件"
        binding.btCancel.setOnClickListener {
            dismiss()
        }

        binding.tvOne.setOnClickListener {
            binding.checkboxOne.isChecked = true
            binding.checkboxTwo.isChecked = false
            // type is set before the listener call, so the listener can already read getIsSelect
            // or type.
            type = 1
            listener.one()
            dismiss()
        }

        binding.tvTwo.setOnClickListener {
            binding.checkboxTwo.isChecked = true
            binding.checkboxOne.isChecked = false
            type = 2
            listener.two()
            dismiss()
        }
    }

    interface Select {
        fun one()
        fun two()
    }
}
