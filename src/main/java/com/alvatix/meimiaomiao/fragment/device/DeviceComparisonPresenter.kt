/*
 * Loads the equipment comparison list into the view and deletes comparisons, linking the two
 * through the rx bus. Once start has subscribed, a successful delete posts "pk_refresh", and this
 * presenter answers it by calling getData to reload. The same delete also posts "device_refresh",
 * which this presenter does not handle.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class DeviceComparisonPresenter(
    private val context: Context,
    private val view: DeviceComparisonContract.View,
    private val viewModel: DeviceViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), DeviceComparisonContract.Presenter {

    override fun start() {
        addDisposable(LumberUtils.rxBusSubscribe {
            // Any other message on the bus is ignored here.
            when (it.message) {
                //删除对比后刷新
                "pk_refresh" -> getData()
            }
        }, rxBusKey)
    }

    override fun getData() {
        ApiClient.getEquipmentCompare(object : HttpObserver<List<DeviceComparison>>(context) {
            override fun success(resultBean: List<DeviceComparison>) {
                view.setData(resultBean)
            }
        })
    }


    override fun deleteEquipmentCompare(arrays: Array<String>) {
        ApiClient.deleteEquipmentCompare(arrays, object : HttpObserver<Any>(context) {
            // Nothing is posted unless the delete succeeds, so a failed request triggers no
            // refresh on either page.
            override fun success(resultBean: Any) {
                //删除对比后 刷新对比页面  再刷新设备页面
                LumberUtils.rxBusPost("pk_refresh")
                LumberUtils.rxBusPost("device_refresh")
            }

        })
    }

}
