/*
 * Click action that opens the DEVICE_RESULT_DETAIL screen in ContainerActivity with the id of
 * every entry in the view model's standard list.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.content.Intent
import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum

/**
 * 设备pk结果
 */
internal class CommodityDetailDeviceFragmentInitListenerClosure2x1(private val fragment: CommodityDetailDeviceFragment) : () -> Unit {

    override fun invoke() {
        val productIds = fragment.viewModel.standardList.value?.map { it.id }
        // Returns without navigating when the list is null or empty, so the screen is never opened
        // with no ids.
        if (productIds.isNullOrEmpty()) return

        ContainerActivity.startActivity(
            fragment.context,
            ContainerEnum.DEVICE_RESULT_DETAIL.containerEnum,
            true,
            Intent(fragment.context, ContainerActivity::class.java).apply {
                putExtra("intent_parcelable", Gson().toJson(productIds))
                // Sends a boolean intent_title set to true along with the JSON id list, e.g.
                // ["a","b"].
                putExtra("intent_title", true)
            }
        )

    }

}
