/*
 * A quantity stepper that keeps an integer count between 1 and a stock cap, edited either with the
 * minus/plus buttons or by typing in the text field. Button taps change the count and report it at
 * once. Typed text is parsed into the count by a text watcher, but it is reported only when
 * editing ends, through the Done/Enter action or a loss of focus. editStartQuantity and
 * isActionDone are shared by the button, focus and editor-action handlers so that one edit is not
 * reported twice. While the field has focus, a global layout listener watches keyboard visibility
 * and clears focus when the keyboard closes.
 */
package com.alvatix.meimiaomiao.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.button.MaterialButton
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.utils.toast

class QuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private lateinit var minusButton: MaterialButton
    private lateinit var plusButton: MaterialButton
    private lateinit var quantityTextView: QuantityEditText
    /**
     * Lowest allowed count, and the value used when the field is emptied or holds zero or less.
     */
    private val initQuantity = 1
    private var quantity = initQuantity
    /**
     * Upper bound that increaseQuantity and the text watcher clamp to; it is replaced by setStock.
     */
    private var stock = 999999999
    private var quantityChangeListener: QuantityChangeListener? = null
    /**
     * Count at the moment the field gained focus, compared when editing ends to decide whether
     * anything changed.
     */
    private var editStartQuantity = initQuantity
    /**
     * True once a change in the current edit has already been reported, so the deferred check on
     * focus loss skips it.
     */
    private var isActionDone = false
    private var isKeyboardVisible = false
    private var isLoading = false
    private var lastClickTime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quantity, this, true)

        minusButton = findViewById(R.id.minusButton)
        plusButton = findViewById(R.id.plusButton)
        quantityTextView = findViewById(R.id.quantityTextView)

        // 设置键盘关闭监听
        quantityTextView.setOnKeyboardDismissListener {
            quantityTextView.clearFocus()
        }

        minusButton.setOnClickListener {
            if (isLoading) return@setOnClickListener
            val now = System.currentTimeMillis()
            // Taps within 500 ms of the last accepted tap are dropped, and both buttons share the
            // timestamp, so a quick minus then plus also counts as a double tap.
            if (now - lastClickTime < 500L) return@setOnClickListener
            lastClickTime = now
            decreaseQuantity()
            // The watcher fires on this setText but finds the text equal to quantity, so it
            // changes nothing.
            setQuantityText(quantity.toString())
            isActionDone = true
            quantityChangeListener?.onQuantityChanged(quantity)
        }

        plusButton.setOnClickListener {
            if (isLoading) return@setOnClickListener
            val now = System.currentTimeMillis()
            if (now - lastClickTime < 500L) return@setOnClickListener
            lastClickTime = now
            increaseQuantity()
            setQuantityText(quantity.toString())
            isActionDone = true
            quantityChangeListener?.onQuantityChanged(quantity)
        }

        quantityTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that already matches the count, such as text written by setQuantityText, is
                // ignored, so rewriting the field inside this callback does not loop.
                if (quantity.toString() != s.toString()) {
                    if (s.isNullOrEmpty()) {
                        if (quantity != initQuantity) {
                            // The count resets to 1 but the field stays empty, so the user can go
                            // on typing.
                            quantity = initQuantity
                        }
                    } else {
                        quantity = s.toString().toInt()
                        if (quantity <= 0) {
                            quantity = initQuantity
                            // For example, typing "0" sets the count to 1 and rewrites the field
                            // to "1"; the rewrite re-enters the watcher, which now sees a match.
                            setQuantityText(quantity.toString())
                        } else if (quantity > stock) {
                            // For example, with stock 5, typing "12" gives a count of 5, shows the
                            // toast and rewrites the field to "5".
                            quantity = stock
                            "超过限购或库存了~".toast(context)
                            setQuantityText(quantity.toString())
                        }
                    }
                }
            }
        })

        quantityTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 记录开始编辑时的数量，并重置完成标记
                editStartQuantity = quantity
                isActionDone = false

                // 记录初始键盘状态
                val insets = ViewCompat.getRootWindowInsets(quantityTextView)
                // Storing the visibility at focus gain lets handleKeyboardVisibility act only on a
                // change from shown to hidden.
                isKeyboardVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

                // 注册键盘状态监听（仅在编辑时）
                quantityTextView.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            } else {
                // 移除键盘状态监听（无论是否要做onQuantityChanged都要移除）
                quantityTextView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)

                // 确保键盘关闭
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(quantityTextView.windowToken, 0)

                // 延迟检查数量是否变化
                quantityTextView.post {
                    // Runs after the current event, and reports only if neither a button nor the
                    // Done action already reported during this edit and the count differs from its
                    // value at focus gain.
                    if (!isActionDone && quantity != editStartQuantity) {
                        quantityChangeListener?.onQuantityChanged(quantity)
                    }
                }
            }
        }

        quantityTextView.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // 标记操作已完成，避免重复触发
                isActionDone = true
                // isActionDone is set before this call, so the deferred check that the focus loss
                // posts will skip reporting.
                quantityTextView.clearFocus()
                // 检查数量是否有变化
                if (quantity != editStartQuantity) {
                    quantityChangeListener?.onQuantityChanged(quantity)
                }
                // Returning true consumes the action, so the editor does not handle Done or Enter
                // itself.
                true
            } else {
                false
            }
        }
    }
    // 键盘显示状态变化时处理焦点
    private fun handleKeyboardVisibility() {
        val oldVisible = isKeyboardVisible
        val insets = ViewCompat.getRootWindowInsets(quantityTextView)
        val newVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        isKeyboardVisible = newVisible

        // 当键盘从显示到隐藏时执行
        if (oldVisible && !newVisible && quantityTextView.hasFocus()) {
            // 键盘关闭时，清除焦点（但不立即触发onQuantityChanged）
            quantityTextView.clearFocus()
        }
    }
    // 键盘状态监听
    private val keyboardLayoutListener by lazy {
        // Lazy keeps a single listener instance, so the remove call on focus loss finds the same
        // object that the add call registered.
        ViewTreeObserver.OnGlobalLayoutListener {
            handleKeyboardVisibility()
        }
    }

    // 减少数量操作
    private fun decreaseQuantity() {
        // The count never drops below 1; a tap at 1 still reports 1 to the listener.
        if (quantity > initQuantity) {
            quantity--
        }
    }

    // 增加数量操作
    private fun increaseQuantity() {
        // For example, with stock 3 and quantity 3, the check 3 >= 4 fails, so the toast shows and
        // the count stays 3.
        if (stock >= quantity + 1) {
            quantity++
        } else {
            "超过限购或库存了~".toast(context)
        }
    }

    // 设置文本并将光标移到末尾
    private fun setQuantityText(text: String) {
        quantityTextView.setText(text)
        // Puts the cursor at the end of the new text; a null text gives position 0.
        quantityTextView.setSelection(quantityTextView.text?.length ?: 0)
    }

    // 数量变化监听
    interface QuantityChangeListener {
        fun onQuantityChanged(count: Int)
    }

    // 设置输入框与加减按钮是否可用
    fun setEnable(enable: Boolean) {
        quantityTextView.isEnabled = enable
        minusButton.isEnabled = enable
        plusButton.isEnabled = enable
    }

    // 设置加载中状态（置灰、禁用）
    fun setLoading(loading: Boolean) {
        // Besides disabling the views, isLoading makes both button handlers return early.
        isLoading = loading
        minusButton.isEnabled = !loading
        plusButton.isEnabled = !loading
        quantityTextView.isEnabled = !loading
    }

    // 设置当前数量
    fun setCurrentQuantity(quantity: Int) {
        // Sets the count without notifying the listener, and the watcher then finds the text equal
        // to the count.
        this.quantity = quantity
        setQuantityText(quantity.toString())
    }

    // 设置显示的数量
    fun setQuantity(quantity: Int) {
        // Only the text is set here, but the watcher then parses it into quantity with the same
        // clamping to 1 and stock.
        setQuantityText(quantity.toString())
    }

    // 设置监听
    fun setQuantityChangeListener(quantityChangeListener: QuantityChangeListener) {
        this.quantityChangeListener = quantityChangeListener
    }

    // 设置最大购买量
    fun setStock(stock: Int) {
        this.stock = stock
        // Replaces any existing input filters on the field with one MaxEditFilter built from the
        // new stock.
        quantityTextView.filters = arrayOf(MaxEditFilter(context, stock))
    }
}
