package com.alvatix.meimiaomiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The number field of a quantity stepper. Closing the soft keyboard with the back key doesn't take
 * the focus away by itself, so the field tells its keyboard-dismiss listener (the stepper then
 * clears the focus and settles the number).
 */
class QuantityEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onKeyboardDismiss: (() -> Unit)? = null

    fun setOnKeyboardDismissListener(listener: () -> Unit) {
        onKeyboardDismiss = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back comes as a down and an up event; reacting only to the up tells the listener once
        // per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onKeyboardDismiss?.invoke()
        }
        // The event still goes on to the default handling, so the keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event)
    }
}
