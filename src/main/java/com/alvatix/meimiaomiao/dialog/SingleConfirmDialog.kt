/*
 * Modal dialog with a message, an optional title and one confirm button that reports through
 * Result. Constructor arguments are stored and applied to the views in onCreate, so they take
 * effect when the dialog is first shown. Confirm calls Result.confirm and then cancels; the close
 * icon, unless hidden, only cancels.
 */
package com.alvatix.meimiaomiao.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogSingleConfirmBinding
import com.alvatix.meimiaomiao.utils.getCompatColor
import com.alvatix.meimiaomiao.utils.spResTextSize

/**
 * A color or dimension resource of 0 means keep the layout's own style, and line caps the message
 * at 3 lines by default.
 */
class SingleConfirmDialog(
    context: Context,
    private val message: String,
    private val result: Result,
    private val title: String = "",
    private val confirm: String = "确定",
    private val close: Boolean = true,
    /**
     * 主文字颜色
     */
    @param:ColorRes private val messageColor: Int = 0,
    /**
     * 主文字大小
     */
    @param:DimenRes private val messageDimen: Int = 0,
    /**
     * 标题文字颜色
     */
    @param:ColorRes private val titleColor: Int = 0,
    /**
     * 标题文字大小
     */
    @param:DimenRes private val titleDimen: Int = 0,
    private val line: Int = 3

) : Dialog(context, R.style.MyDialogStyle) {

    private val binding = DialogSingleConfirmBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    private fun init() {
        binding.tvMain.maxLines = line
        binding.tvMain.text = message
        binding.btConfirm.text = confirm
        binding.tvTitle.text = title
        if (messageColor != 0) {
            binding.tvMain.setTextColor(context.getCompatColor(messageColor))
        }
        if (messageDimen != 0) {
            binding.tvMain.spResTextSize(messageDimen)
        }
        if (titleColor != 0) {
            binding.tvTitle.setTextColor(context.getCompatColor(titleColor))
        }
        if (titleDimen != 0) {
            binding.tvTitle.spResTextSize(titleDimen)
        }

        if (!close) {
            binding.ivClose.visibility = View.GONE
        }

        binding.btConfirm.setOnClickListener {
            // The callback runs before cancel, so the caller acts while the dialog is still
            // showing.
            result.confirm()
            cancel()
        }
        binding.ivClose.setOnClickListener {
            cancel()
        }

    }

    /**
     * onCreate runs once per dialog instance, so the texts and listeners are set a single time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    interface Result {
        fun confirm()
    }
}
