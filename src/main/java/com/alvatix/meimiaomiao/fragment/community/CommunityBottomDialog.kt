/*
 * Shows a bottom sheet whose first and fourth buttons call the matching InterCommunityBottom
 * method and then cancel the sheet, while the cancel button only closes it.
 */
package com.alvatix.meimiaomiao.fragment.community

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogCommunityBottomBinding

class CommunityBottomDialog(
    context: Context,
    private val listener: InterCommunityBottom
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private val binding: DialogCommunityBottomBinding
    init {
        binding = DialogCommunityBottomBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
    }
    private fun initView(){
        binding.btCancel.setOnClickListener {
            cancel()
        }
        binding.btOne.setOnClickListener {
            listener.one()
            cancel()
        }
        binding.btTwo.setOnClickListener {
        }
        binding.btThree.setOnClickListener {
        }
        binding.btFour.setOnClickListener {
            listener.four()
            cancel()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Implementers only receive the button actions; the sheet cancels itself after each call, so
     * they need not dismiss it.
     */
    interface InterCommunityBottom {
        fun one()
        fun four()
    }
}
