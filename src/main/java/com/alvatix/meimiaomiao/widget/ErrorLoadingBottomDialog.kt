/*
 * Shows a fixed-height bottom sheet for a loading error, whose two buttons both just cancel it.
 * Its views and sheet behavior are set up in onCreate, after the content view is attached.
 */
package com.alvatix.meimiaomiao.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogErrorLoadingBinding
import com.alvatix.meimiaomiao.utils.dpToPx

class ErrorLoadingBottomDialog(context: Context) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private val binding: DialogErrorLoadingBinding = DialogErrorLoadingBinding
        .inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.getRoot())
    }

    private fun initView() {
        // The sheet opens expanded with skipCollapsed set, so dragging it down closes it. The
        // 500dp peek height is larger than the 350dp root height set below.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 500f.dpToPx(context)
        behavior.skipCollapsed = true
        350f.dpToPx(context).let { binding.root.layoutParams.height = it }

        // Both buttons call cancel rather than dismiss, so a cancel listener set by the caller
        // also runs before the dialog closes.
        binding.btCancel.setOnClickListener {
            cancel()
        }
        binding.btConfirm.setOnClickListener {
            cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

    }

}
