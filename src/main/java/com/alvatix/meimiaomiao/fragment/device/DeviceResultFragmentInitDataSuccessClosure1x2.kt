/*
 * Dialog-selected ids go straight into fragment.addData, exactly as the add-data handler does.
 */
package com.alvatix.meimiaomiao.fragment.device

internal class DeviceResultFragmentInitDataSuccessClosure1x2(private val fragment: DeviceResultFragment) :
    DevicePkIdBottomDialog.Result {
    override fun result(ids: Array<String>) {
        fragment.addData(ids)
    }
}
