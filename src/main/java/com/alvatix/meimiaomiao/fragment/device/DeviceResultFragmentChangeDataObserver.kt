/*
 * On a successful DeviceResult response, passes the result to the fragment's setDetail with true
 * as the second argument; the context may be null.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import com.alvatix.meimiaomiao.bean.DeviceResult
import com.alvatix.meimiaomiao.http.HttpObserver

class DeviceResultFragmentChangeDataObserver(
    private val fragment: DeviceResultFragment,
    context: Context?
) : HttpObserver<DeviceResult>(context) {

    override fun success(resultBean: DeviceResult) {
        fragment.setDetail(resultBean, true)
    }
}
