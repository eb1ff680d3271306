/*
 * Accepts the Boolean result of a delete callback and takes no action on it.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

internal object CaseDetailFragmentOnItemLongClickDeleteClosure1x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
