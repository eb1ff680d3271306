/*
 * A bottom-sheet dialog that lets the user choose one of three return types and reports the choice
 * through the Result callback. During onCreate, init expands the sheet to a fixed 320 dp height,
 * preselects the "all" button and attaches listeners to each button. Each listener first stores
 * its enum in the shared type field, then calls check, which swaps the checked button, fires the
 * callback and closes the dialog.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogAfterSalesBinding
import com.alvatix.meimiaomiao.utils.dpToPx

/**
 * 售后类型选择弹窗
 */
class AfterSalesDialog(context: Context, private val result: Result) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private val binding = DialogAfterSalesBinding.inflate(layoutInflater)
    private var type: ReturnsEnum? = null
    /**
     * Tracks the currently checked button so that check can uncheck it when a different one is
     * chosen.
     */
    private var temp: MaterialButton? = null

    init {
        setContentView(binding.root)
    }

    // 单选：取消上一个按钮的选中状态，回调所选类型后关闭
    private fun check(v: MaterialButton) {
        if (!v.isPressed)return
        if (temp == v) {
            // Tapping the already selected button toggles it off, so it is set back to checked
            // before the choice is reported.
            v.isChecked = true
            result.enumText(type!!)
            dismiss()
            return
        }
        temp?.isChecked = false
        temp = v
        result.enumText(type!!)
        dismiss()
    }

    private fun init() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 320f.dpToPx(context)
        // Dragging the sheet down hides it instead of stopping at the peek height.
        behavior.skipCollapsed = true
        val params = binding.root.layoutParams
        params.height = 320f.dpToPx(context)
        type = ReturnsEnum.ALL
        binding.btAll.isChecked = true
        temp = binding.btAll

        binding.btAll.addOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed)return@addOnCheckedChangeListener
            type = ReturnsEnum.ALL
            check(buttonView)
        }
        binding.btPart.addOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed)return@addOnCheckedChangeListener
            type = ReturnsEnum.PART
            check(buttonView)
        }
        binding.btOnly.addOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed)return@addOnCheckedChangeListener
            type = ReturnsEnum.ONLY
            check(buttonView)
        }
        binding.btDismiss.setOnClickListener {
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    interface Result {
        fun enumText(text: ReturnsEnum)
    }
}
