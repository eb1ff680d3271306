/*
 * Maps a Liker to its name, matching the (T) -> CharSequence transform that joinToString takes.
 */
package com.alvatix.meimiaomiao.adapter

import com.alvatix.meimiaomiao.bean.Liker

internal object DynamicAdapterSplitClickLikerNamesClosure : (Liker) -> CharSequence {
    override fun invoke(liker: Liker): CharSequence = liker.name
}
