/*
 * Maps a liker to its name as a character sequence.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.alvatix.meimiaomiao.bean.Liker

internal object CaseDetailTempFragmentSplitClickLikerNamesClosure : (Liker) -> CharSequence {
  override fun invoke(p1: Liker): CharSequence = p1.name
}
