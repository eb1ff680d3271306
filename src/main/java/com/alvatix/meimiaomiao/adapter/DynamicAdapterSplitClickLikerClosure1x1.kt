/*
 * Makes a liker's name in spanned text clickable; a tap passes the liker's userId to the toast
 * helper with the adapter's context.
 */
package com.alvatix.meimiaomiao.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alvatix.meimiaomiao.bean.Liker
import com.alvatix.meimiaomiao.utils.toast

//点赞用户点击
class DynamicAdapterSplitClickLikerClosure1x1(
    private val liker: Liker, private val adapter: DynamicAdapter
) : ClickableSpan() {

    override fun onClick(view: View) {
        liker.userId.toast(adapter.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link colour set by the default span style but drops its underline.
        ds.isUnderlineText = false
    }
}
