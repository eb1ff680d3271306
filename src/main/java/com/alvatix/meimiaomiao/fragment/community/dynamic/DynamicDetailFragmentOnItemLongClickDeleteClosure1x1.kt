/*
 * A callback that takes a Boolean success flag and performs no action with it.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

internal object DynamicDetailFragmentOnItemLongClickDeleteClosure1x1 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
