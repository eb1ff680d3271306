// Stand-in for NetEase live room message service (com.netease.yunxin.lib_live_room_service.delegate.LiveMsgService):
// one shared instance; no message server can be had here.
package com.netease.yunxin.lib_live_room_service.delegate

interface LiveMsgService {
    companion object {
        private val instance: LiveMsgService = object : LiveMsgService {}

        @JvmStatic
        fun sharedInstance(): LiveMsgService = instance
    }
}
