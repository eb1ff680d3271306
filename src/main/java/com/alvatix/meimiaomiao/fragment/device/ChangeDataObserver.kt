/*
 * Takes the DeviceResult returned by an HTTP call and passes it to the fragment's setDetail, with
 * true as the second argument.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context

import com.alvatix.meimiaomiao.bean.DeviceResult
import com.alvatix.meimiaomiao.http.HttpObserver

class ChangeDataObserver(private val idOwner: DeviceResultSingleFragment, context: Context?) : HttpObserver<DeviceResult>(context) {

    override fun success(resultBean: DeviceResult) {
        idOwner.setDetail(resultBean, true)
    }
}
