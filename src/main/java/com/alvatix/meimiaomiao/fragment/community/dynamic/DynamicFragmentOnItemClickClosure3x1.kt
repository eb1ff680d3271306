/*
 * Reacts to a CaseDialog result for one Dynamic item: confirm asks the fragment's presenter to buy
 * by the item's composeId, and cancel does nothing.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.bean.Dynamic
import com.alvatix.meimiaomiao.dialog.CaseDialog

class DynamicFragmentOnItemClickClosure3x1(private val fragment: DynamicFragment, private val item: Dynamic) : CaseDialog.Result {
    override fun cancel() {

    }

    override fun confirm() {
        fragment.presenter.buyCase(item.composeId) { }
    }
}
