/*
 * Maps a Liker to its name, returned as a CharSequence.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.alvatix.meimiaomiao.bean.Liker

internal object CaseDetailFragmentSplitClickLikerNamesClosure : (Liker) -> CharSequence {
    override fun invoke(liker: Liker): CharSequence = liker.name
}
