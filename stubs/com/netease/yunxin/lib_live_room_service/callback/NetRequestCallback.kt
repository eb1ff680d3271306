// Stand-in for NetEase live room service callback (com.netease.yunxin.lib_live_room_service.callback.NetRequestCallback).
package com.netease.yunxin.lib_live_room_service.callback

interface NetRequestCallback<T> {
    fun success(info: T? = null)

    fun error(code: Int, msg: String)
}
