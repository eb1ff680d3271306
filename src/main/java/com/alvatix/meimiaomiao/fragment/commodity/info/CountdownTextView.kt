package com.alvatix.meimiaomiao.fragment.commodity.info

import android.content.Context
import android.util.AttributeSet
import com.alvatix.meimiaomiao.widget.countdownview.CountdownView

/**
 * The countdown of a preorder, flash sale or special offer on the product page: a [CountdownView]
 * whose end is heard through [Finish] (the page then hides the offer and shows the normal price).
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CountdownView(context, attrs) {

    fun interface Finish {
        fun finish()
    }

    /**
     * Null means nobody hears the end; [setFinish] sets it, and each [start] replaces it, even
     * with null.
     */
    private var finish: Finish? = null

    fun setFinish(finish: Finish?) {
        this.finish = finish
    }

    /** Counts down from [millis] and tells [finish] when it reaches zero. */
    fun start(millis: Long, finish: Finish?) {
        this.finish = finish
        start(millis)
    }

    /**
     * The base view's own end handling runs before the listener is told.
     */
    override fun onEnd() {
        super.onEnd()
        finish?.finish()
    }
}
