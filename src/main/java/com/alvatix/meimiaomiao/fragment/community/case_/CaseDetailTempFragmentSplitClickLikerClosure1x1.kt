/*
 * Builds a clickable text span for one liker: tapping it shows that liker's user id as a toast.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alvatix.meimiaomiao.bean.Liker
import com.alvatix.meimiaomiao.utils.toast

class CaseDetailTempFragmentSplitClickLikerClosure1x1(
  private val liker: Liker,
  private val fragment: CaseDetailTempFragment,
) : ClickableSpan() {
  override fun onClick(widget: View) {
    liker.userId.toast(fragment.context)
  }

  override fun updateDrawState(ds: TextPaint) {
    // The default styling is applied first, so the link colour is kept.
    super.updateDrawState(ds)
    // Only the underline is then turned off.
    ds.isUnderlineText = false
  }
}
