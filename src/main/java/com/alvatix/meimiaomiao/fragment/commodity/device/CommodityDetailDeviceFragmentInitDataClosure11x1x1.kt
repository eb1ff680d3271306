/*
 * Receives the ids chosen in a DevicePkBottomDialog and opens ContainerActivity on the
 * DEVICE_RESULT screen, passing those ids as a JSON string.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.content.Intent
import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.fragment.device.DevicePkBottomDialog

class CommodityDetailDeviceFragmentInitDataClosure11x1x1(private val fragment: CommodityDetailDeviceFragment) : DevicePkBottomDialog.Result {

    override fun result(ids: Array<String>) {
        ContainerActivity.startActivity(
            fragment.context,
            ContainerEnum.DEVICE_RESULT.containerEnum,
            true,
            Intent(fragment.context, ContainerActivity::class.java).apply {
                // The ids are turned into a list and serialized by Gson under intent_parcelable,
                // e.g. ids a and b become ["a","b"].
                putExtra("intent_parcelable", Gson().toJson(ids.toList()))
            })

    }


}
