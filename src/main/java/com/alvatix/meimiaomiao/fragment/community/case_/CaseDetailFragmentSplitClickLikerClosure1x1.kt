/*
 * A clickable text span for one liker: tapping it shows the liker's userId as a toast in the
 * fragment's context, and the span is drawn without an underline.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alvatix.meimiaomiao.bean.Liker
import com.alvatix.meimiaomiao.utils.toast

class CaseDetailFragmentSplitClickLikerClosure1x1(private val liker: Liker, private val fragment: CaseDetailFragment) :
    ClickableSpan() {
    override fun onClick(view: View) {
        liker.userId.toast(fragment.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This must come after super, which turns underlining on, or the underline would come
        // back.
        ds.isUnderlineText = false
    }
}
