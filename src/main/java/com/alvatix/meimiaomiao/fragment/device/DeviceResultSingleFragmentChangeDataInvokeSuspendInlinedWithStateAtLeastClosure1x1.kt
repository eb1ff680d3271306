/*
 * Requests comparison fields for the fragment's current data ids and routes the reply to
 * ChangeDataObserver, which refreshes the detail.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.http.ApiClient

class DeviceResultSingleFragmentChangeDataInvokeSuspendInlinedWithStateAtLeastClosure1x1(private val idOwner: DeviceResultSingleFragment) : () -> Unit {
    override fun invoke() {
        ApiClient.getEquipmentCompareField(idOwner.data.toTypedArray(), ChangeDataObserver(idOwner,idOwner.context))
    }
}
