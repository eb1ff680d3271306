/*
 * Callback run after a comment action on a Dynamic item: it drops that comment from the item and
 * redraws the item's row in the fragment's adapter.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.bean.CommentDetail
import com.alvatix.meimiaomiao.bean.Dynamic

internal class DynamicFragmentOnItemCommentClickConfirmClosure2x1(private val item: Dynamic, private val fragment: DynamicFragment,
                                    private val position: Int, private val comment: CommentDetail) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The list is copied to a mutable list and reassigned rather than mutated in place, and a
        // null comments list stays null.
        item.comments = item.comments?.toMutableList()?.apply { remove(comment) }
        fragment.dynamicAdapter.notifyItemChanged(position)
    }

}
