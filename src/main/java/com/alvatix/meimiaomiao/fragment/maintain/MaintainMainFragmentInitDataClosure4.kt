/*
 * Singleton callback that accepts a list of addresses; invoking it has no effect.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import com.alvatix.meimiaomiao.entity.user.Address

internal object MaintainMainFragmentInitDataClosure4 : (List<Address>) -> Unit {
    override fun invoke(list: List<Address>) {}
}
