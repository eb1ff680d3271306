package com.alvatix.meimiaomiao.live

import android.app.Dialog
import android.content.Context
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.constants.Constants
import com.alvatix.meimiaomiao.databinding.DialogLiveTipsBinding
import com.alvatix.meimiaomiao.utils.LumberUtils

/**
 * Asks before a paid gift is given: confirming calls send(); with "don't ask again" ticked the
 * answer is kept under give_gift_tips and the gift picker gives paid gifts without asking.
 */
class DialogLiveTips(context: Context, private val listener: InterLiveTips) : Dialog(context, R.style.MyDialogStyle) {

    interface InterLiveTips {
        fun send()
    }

    private val binding = DialogLiveTipsBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.tvTitle.text = "温馨提示"
        binding.tvMain.text = "赠送礼物将消耗您的积分，确定赠送吗？"
        binding.checkbox.text = "不再提示"
        binding.btCancel.text = "取消"
        binding.btConfirm.text = "确定"
        binding.btCancel.setOnClickListener { dismiss() }
        binding.btConfirm.setOnClickListener {
            // Only a confirm stores the choice; cancelling with the box ticked asks again next
            // time.
            if (binding.checkbox.isChecked) {
                // Stored before send(), so the choice is kept however sending turns out.
                LumberUtils.saveSpBoolean(context, Constants.GIVE_GIFT_TIPS, true)
            }
            dismiss()
            listener.send()
        }
    }
}
