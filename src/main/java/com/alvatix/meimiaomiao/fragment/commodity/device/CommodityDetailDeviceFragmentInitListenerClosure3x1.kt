/*
 * Click action for adding the current product to a device PK. It finds the thirdCId of the current
 * spec, then looks in the compare list for a different id that shares it. With no match it shows
 * the PK bottom dialog; otherwise it calls addEquipmentCompare, and DevicePkObserver opens the
 * result screen on success.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.utils.LogUtils

internal class CommodityDetailDeviceFragmentInitListenerClosure3x1(private val fragment: CommodityDetailDeviceFragment) : () -> Unit {

    override fun invoke() {
        // 先找到当前规格的厂家id，再在PK列表里找同厂家的其他设备
        val id = fragment.viewModel.productId

        // If productId is not in standardList, tempId2 is null, and the search below then matches
        // only compare entries whose thirdCId is also null.
        val tempId2 = fragment.viewModel.standardList.value?.firstOrNull { it.id == id }?.thirdCId

        val message = tempId2.toString()
        LogUtils.w(msg = message)

        val findPkDevice = fragment.viewModel.compareList.value?.firstOrNull {
            LogUtils.w(msg = "${it.thirdCId}  ${it.id}  $id")
            // An entry with the current id itself does not count as a match.
            it.thirdCId == tempId2 && it.id != id
        }

        // 没有PK的设备，不是同个厂家，或者id 一样的设备产品
        if (findPkDevice == null) {
            // The dialog is nullable; if it is null, nothing happens.
            fragment.devicePkBottomDialog?.show()
            return
        }

        // PK列表里同厂家的设备id
        val tempId3: List<String>? =
            fragment.viewModel.compareList.value?.mapNotNull { if (tempId2 == it.thirdCId) it.id else null }

        // 添加设备到PK
        ApiClient.addEquipmentCompare(id, DevicePkObserver(tempId3, fragment, fragment.context))

    }
}
