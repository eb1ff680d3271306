/*
 * A clickable span for one liker: a tap passes the liker's userId to the toast extension with the
 * fragment's context, and drawing keeps the default span styling except for the underline.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alvatix.meimiaomiao.bean.Liker
import com.alvatix.meimiaomiao.utils.toast

class DynamicDetailFragmentSplitClickLikerClosure1x1(
    private val liker: Liker,
    private val fragment: DynamicDetailFragment,
) : ClickableSpan() {
    override fun onClick(view: View) {
        liker.userId.toast(fragment.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the link colour and underline first, so clearing the underline afterwards
        // keeps the colour and drops only the underline.
        ds.isUnderlineText = false

    }

}
