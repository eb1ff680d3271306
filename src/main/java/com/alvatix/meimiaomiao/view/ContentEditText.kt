package com.alvatix.meimiaomiao.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The multi-line text box of a new post. While its text can scroll, a drag inside it scrolls the
 * text rather than the sheet or page around it. A topic is put in as a coloured "#name#" span
 * ([addAtSpan]); [hasSpan] tells whether the text holds one.
 */
class ContentEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scrollable = canScrollVertically(1) || canScrollVertically(-1)
        when (event.actionMasked) {
            // Claims the gesture only when the text can scroll; otherwise the page scrolls as
            // usual.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(scrollable)
            // Released at the end of each gesture, so the next one starts unclaimed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    /** Whether the text holds a topic inserted with [addAtSpan]. */
    fun hasSpan(): Boolean {
        val content = text ?: return false
        // Only TopicSpan counts; other colour spans, such as ones in pasted text, don't.
        return content.getSpans(0, content.length, TopicSpan::class.java).isNotEmpty()
    }

    /**
     * Inserts "#[name]# " at the cursor, the "#name#" part coloured as a topic; [id] is kept on the
     * span (null when the topic is known by name only).
     */
    fun addAtSpan(id: String?, name: String) {
        val topic = SpannableString("#$name#")
        // Exclusive on both ends, so text typed right before or after the topic is not coloured.
        topic.setSpan(TopicSpan(id), 0, topic.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val content = text ?: return
        // selectionStart is -1 when there is no cursor; that becomes 0.
        val start = selectionStart.coerceIn(0, content.length)
        content.insert(start, topic)
        // The space goes in separately, outside the span. With the cursor at 3 and name "ab":
        // "#ab#" fills 3..7, the space sits at 7 and the cursor ends at 8.
        content.insert(start + topic.length, " ")
        setSelection((start + topic.length + 1).coerceAtMost(content.length))
    }

    /** The colour of a topic in the text, and the topic's id. */
    class TopicSpan(val id: String?) : ForegroundColorSpan(Color.parseColor("#90D12E"))
}
