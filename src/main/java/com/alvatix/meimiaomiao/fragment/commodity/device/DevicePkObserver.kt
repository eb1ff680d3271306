/*
 * HTTP callback for adding a device to PK. On success it posts a pk_refresh event and, when an id
 * list was given, opens the DEVICE_RESULT screen comparing those ids plus the current product.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LumberUtils

/**
 * 加入设备PK
 */
internal class DevicePkObserver(
    private val ids: List<String>?,
    private val fragment: CommodityDetailDeviceFragment,
    context: Context?
) : HttpObserver<Any>(context) {

    override fun success(resultBean: Any?) {
        // The refresh event is posted even when ids is null.
        LumberUtils.rxBusPost("pk_refresh")
        ids?.let { list ->
            val first = list.toMutableList().also {
                // Appends the current productId to a copy of the list, e.g. ["a"] becomes
                // ["a","p"], which is then sent as JSON; the given list is left unchanged.
                it.add(fragment.viewModel.productId)
            }

            val second = Gson().toJson(first)

            val intent = Intent(fragment.context, ContainerActivity::class.java)
            intent.putExtra("intent_parcelable", second)
            ContainerActivity.startActivity(
                fragment.context,
                ContainerEnum.DEVICE_RESULT.containerEnum,
                true,
                intent
            )
        }
    }
}
