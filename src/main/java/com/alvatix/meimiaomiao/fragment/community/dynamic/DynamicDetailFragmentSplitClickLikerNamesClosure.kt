/*
 * Maps each Liker to its name, returned as a CharSequence.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.bean.Liker

internal object DynamicDetailFragmentSplitClickLikerNamesClosure : (Liker) -> CharSequence {
    override fun invoke(it: Liker) = it.name
}
