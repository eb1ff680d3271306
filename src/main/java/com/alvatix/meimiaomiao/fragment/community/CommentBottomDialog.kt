/*
 * Shows a full-width dialog pinned to the bottom of the screen where the user writes a new comment
 * or, when a CommentDetail is given, a reply to it. Typing toggles the send button, a click hands
 * the text to the InterComment listener and closes the dialog, and show raises the keyboard after
 * a short delay.
 */
package com.alvatix.meimiaomiao.fragment.community

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.databinding.DialogCommentBottomBinding
import com.alvatix.meimiaomiao.utils.showSoftInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommentBottomDialog(
    context: Context, private val id: String,
    private var comment: CommentDetail?,
    private val listener: InterComment
) : Dialog(context, R.style.mydialog) {
    private val binding: DialogCommentBottomBinding

    /**
     * Inflated at construction so the binding already exists when onCreate calls initView.
     */
    init {
        binding = DialogCommentBottomBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
    }

    private fun initView() {
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-checks the text, so clearing the field disables the button again,
                // and the background color follows the same empty-or-not test.
                binding.button.isEnabled = !(s == null || s.isEmpty())
                if (s == null || s.isEmpty()) {
                    binding.button.setBackgroundColor(Color.parseColor("#BCE382"))
                } else {
                    binding.button.setBackgroundColor(Color.parseColor("#90D12E"))
                }
            }
        })
        // Both branches send the current text and the dialog's id; the reply branch forwards the
        // stored comment, the other passes null, and the dialog closes right after the call
        // without waiting for the onDismiss callback.
        binding.button.setOnClickListener {
            if (comment != null) {
                listener.comment(id, binding.edit.text.toString(), comment) {

                }
                dismiss()
            } else {
                listener.comment(id, binding.edit.text.toString(), null) {

                }
                dismiss()
            }
        }
        // A reply hint appends the target's fromUser after the fixed prompt text.
        if (comment != null) {
            binding.edit.hint = "回复" + "来说点什么吧~" + comment?.fromUser
        } else {
            binding.edit.hint = "来说点什么吧~"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setCanceledOnTouchOutside(true)
        window?.apply {
            attributes = attributes.apply {
                // -1 and -2 are the layout values for match-parent width and wrap-content height,
                // so the dialog spans the screen and sizes to its content.
                width = -1
                height = -2
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun show() {
        super.show()
        CoroutineScope(Dispatchers.Main).launch {
            // give the dialog time to appear before raising the keyboard
            delay(200)
            binding.edit.showSoftInput(true)
        }
    }

    interface InterComment {
        /**
         * The dialog itself always passes an empty onDismiss callback.
         */
        fun comment(id: String, content: String, comment: CommentDetail?, onDismiss: () -> Unit)
    }
}
