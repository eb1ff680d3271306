/*
 * Requests comparison fields for the fragment's current data ids and routes the reply to
 * InitDataObserver, which fills header and detail.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.http.ApiClient

class DeviceResultSingleFragmentInitDataInvokeSuspendInlinedWithStateAtLeastClosure1x1(private val idOwner: DeviceResultSingleFragment) : () -> Unit {
    override fun invoke() {
        ApiClient.getEquipmentCompareField(idOwner.data.toTypedArray(), InitDataObserver(idOwner,idOwner.context))
    }
}
