/*
 * Callback for a live-room network request that ignores success and shows the error message as a
 * long toast.
 */
package com.alvatix.meimiaomiao.live

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.lib_live_room_service.callback.NetRequestCallback

class BaseAudienceContentViewReleaseClosure : NetRequestCallback<Unit> {

    override fun success(info: Unit?) {}

    override fun error(code: Int, msg: String) {
        ToastUtils.showLong(msg)
    }
}
