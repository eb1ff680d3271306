/*
 * Requests comparison fields for the ids in fragment.data, converted to an array, and routes the
 * response to a DeviceResultFragmentChangeDataObserver bound to the same fragment.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.http.ApiClient

class DeviceResultFragmentChangeDataInvokeSuspendInlinedWithStateAtLeastClosure1x1(private val fragment: DeviceResultFragment) :
    Function0<Unit> {
    override fun invoke() {
        ApiClient.getEquipmentCompareField(
            fragment.data.toTypedArray(),
            DeviceResultFragmentChangeDataObserver(fragment, fragment.context)
        )
    }
}
