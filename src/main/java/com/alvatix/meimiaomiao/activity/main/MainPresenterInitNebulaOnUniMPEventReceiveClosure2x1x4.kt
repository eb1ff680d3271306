/*
 * Logs a received Boolean as a warning, then answers the optional DCUniMPJSCallback.
 */
package com.alvatix.meimiaomiao.activity.main

import com.alvatix.meimiaomiao.utils.LogUtils

import io.dcloud.feature.unimp.DCUniMPJSCallback

internal class MainPresenterInitNebulaOnUniMPEventReceiveClosure2x1x4(private val callback: DCUniMPJSCallback?) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        LogUtils.w(msg = value.toString())
        // The reply is "success" whether the value is true or false.
        callback?.invoke("success")
    }
}
