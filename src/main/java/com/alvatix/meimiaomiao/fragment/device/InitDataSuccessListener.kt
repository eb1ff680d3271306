/*
 * Passes the ids delivered by the bottom dialog's result callback on to addData.
 */
package com.alvatix.meimiaomiao.fragment.device

class InitDataSuccessListener(private val idOwner: DeviceResultSingleFragment) : DevicePkIdBottomDialog.Result {
    override fun result(ids: Array<String>) {
        idOwner.addData(ids)
    }
}
