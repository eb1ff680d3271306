// Stand-in for NetEase live room message delegate (com.netease.yunxin.lib_live_room_service.delegate.LiveMsgDelegate):
// hears the room messages LiveMsgService hands on.
package com.netease.yunxin.lib_live_room_service.delegate

interface LiveMsgDelegate {
    fun onRoomMsg(type: Int, data: String?)
}
