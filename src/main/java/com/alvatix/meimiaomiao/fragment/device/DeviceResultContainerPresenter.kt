/*
 * Loads the device comparison list through ApiClient and hands it to the view, once when start
 * runs and again each time an RxBus message equal to "device_refresh" arrives.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class DeviceResultContainerPresenter(
    private val context: Context,
    private val view: DeviceResultContainerContract.View,
    private val viewModel: DeviceViewModel,
    lifecycleOwner: LifecycleOwner
) :
    LifecyclePresenter(lifecycleOwner),
    DeviceResultContainerContract.Presenter {

    private fun getEquipmentCompare() {
        // Only success is overridden, so error handling is left to HttpObserver.
        ApiClient.getEquipmentCompare(object : HttpObserver<List<DeviceComparison>>(context) {
            override fun success(resultBean: List<DeviceComparison>) {
                view.setData(resultBean)
            }
        })
    }

    override fun start() {
        getEquipmentCompare()
        // The subscription is registered through addDisposable under rxBusKey, which ties it to
        // this LifecyclePresenter; any other message text is ignored.
        addDisposable(LumberUtils.rxBusSubscribe {
            if (it.message == "device_refresh") {
                getEquipmentCompare()
            }
        }, rxBusKey)
    }
}
