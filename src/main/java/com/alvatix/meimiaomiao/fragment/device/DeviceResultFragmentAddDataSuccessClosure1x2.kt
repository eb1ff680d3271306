/*
 * Forwards the ids chosen in a DevicePkIdBottomDialog unchanged to the fragment's addData.
 */
package com.alvatix.meimiaomiao.fragment.device

internal class DeviceResultFragmentAddDataSuccessClosure1x2(private val fragment: DeviceResultFragment) :
    DevicePkIdBottomDialog.Result {
    override fun result(ids: Array<String>) {
        fragment.addData(ids)
    }
}
