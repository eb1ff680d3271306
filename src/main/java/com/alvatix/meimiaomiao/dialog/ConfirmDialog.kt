package com.alvatix.meimiaomiao.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.alvatix.meimiaomiao.R

/**
 * Dialog asking to confirm or cancel. Null button texts keep "确定"/"取消"; a colour or size of 0
 * keeps the layout's; [maxLines] caps the message. With [showCancel] false only the confirm button
 * shows. Each button tells [result] and closes the dialog; back or an outside tap closes it without
 * a word unless [cancelable] is false.
 */
class ConfirmDialog @JvmOverloads constructor(
    context: Context,
    private val message: String,
    private val result: Result,
    private val title: String = "",
    private val confirm: String? = "确定",
    private val cancelText: String? = "取消",
    private val showCancel: Boolean = true,
    @param:ColorRes private val contentColor: Int = 0,
    @param:DimenRes private val contentSize: Int = 0,
    @param:ColorRes private val titleColor: Int = 0,
    @param:DimenRes private val titleSize: Int = 0,
    private val maxLines: Int = 3,
    private val cancelable: Boolean = true
) : Dialog(context, R.style.MyDialogStyle) {

    interface Result {
        fun cancel()
        fun confirm()
    }

    init {
        // Set in init so the findViewById calls in onCreate find the views.
        setContentView(R.layout.dialog_confirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvMain = findViewById<TextView>(R.id.tv_main)
        val btConfirm = findViewById<TextView>(R.id.bt_confirm)
        val btCancel = findViewById<TextView>(R.id.bt_cancel)

        // With cancelable false, back and outside taps are ignored and only the buttons close it.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        tvTitle.text = title
        // The default title "" hides the title row entirely.
        tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        tvMain.maxLines = maxLines
        tvMain.text = message
        // An explicit null from a caller falls back to the same text as the default.
        btConfirm.text = confirm ?: "确定"
        btCancel.text = cancelText ?: "取消"
        // When cancel is hidden, the only button path out is confirm.
        btCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        // 0 is never a valid resource id, so it serves as "not set".
        if (contentColor != 0) tvMain.setTextColor(ContextCompat.getColor(context, contentColor))
        // getDimension gives pixels, hence COMPLEX_UNIT_PX; the title size below works the same
        // way.
        if (contentSize != 0) tvMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(contentSize))
        if (titleColor != 0) tvTitle.setTextColor(ContextCompat.getColor(context, titleColor))
        if (titleSize != 0) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(titleSize))

        // result is called before dismiss.
        btConfirm.setOnClickListener {
            result.confirm()
            dismiss()
        }
        btCancel.setOnClickListener {
            result.cancel()
            dismiss()
        }
    }
}
