package com.alvatix.meimiaomiao.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogCaseBinding

/**
 * Asks whether to spend [integrate] points to open a paid case; [content] (the post's text) is
 * quoted in the box. A null [title] says what the case costs; null button texts keep "确定"/"取消".
 * [textColor], [textSize] and [bgColor] style the quoted text and its box (0 keeps the layout's).
 * Confirm and cancel each tell [result] and close; the close button and back only close.
 */
class CaseDialog @JvmOverloads constructor(
    context: Context,
    private val content: String?,
    private val result: Result,
    private val integrate: Int,
    private val title: String? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val cancelable: Boolean = true,
    @param:ColorRes private val textColor: Int = 0,
    @param:DimenRes private val textSize: Int = 0,
    @param:ColorRes private val bgColor: Int = 0
) : Dialog(context, R.style.MyDialogStyle) {

    interface Result {
        fun cancel()
        fun confirm()
    }

    /**
     * Inflated at construction, so the views exist before onCreate fills them in.
     */
    private val binding = DialogCaseBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable false, neither back nor an outside tap closes the dialog.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        binding.run {
            // For example, integrate 50 with no title shows "查看此病例需要支付50积分".
            tvTitle.text = title ?: "查看此病例需要支付${integrate}积分"
            tvMain.text = content.orEmpty()
            // Null or empty content hides the box instead of showing an empty one.
            tvMain.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 0 is never a valid resource id, so it stands for "not set".
            if (textColor != 0) tvMain.setTextColor(ContextCompat.getColor(context, textColor))
            // getDimension already returns pixels, so the size is set in px; a scaled unit would
            // enlarge it again.
            if (textSize != 0) tvMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSize))
            if (bgColor != 0) tvMain.setBackgroundColor(ContextCompat.getColor(context, bgColor))
            btConfirm.text = confirmText ?: "确定"
            btCancel.text = cancelText ?: "取消"
            // result hears the choice before the dialog closes.
            btConfirm.setOnClickListener {
                result.confirm()
                dismiss()
            }
            btCancel.setOnClickListener {
                result.cancel()
                dismiss()
            }
            // Only closes; result is not told, as with back or an outside tap.
            ivClose.setOnClickListener { dismiss() }
        }
    }
}
