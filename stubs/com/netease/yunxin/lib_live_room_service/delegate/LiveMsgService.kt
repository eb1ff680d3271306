// Stand-in for NetEase live room message service (com.netease.yunxin.lib_live_room_service.delegate.LiveMsgService):
// one shared instance; no message server can be had here. Room messages reach the delegates only when a test or a
// run pushes them with pushRoomMsg.
package com.netease.yunxin.lib_live_room_service.delegate

import java.util.concurrent.CopyOnWriteArrayList

interface LiveMsgService {

    fun addMsgDelegate(delegate: LiveMsgDelegate) {
        if (!delegates.contains(delegate)) delegates.add(delegate)
    }

    fun removeMsgDelegate(delegate: LiveMsgDelegate) {
        delegates.remove(delegate)
    }

    /** Hands a room message (its type and data) to every delegate. */
    fun pushRoomMsg(type: Int, data: String?) {
        for (delegate in delegates) delegate.onRoomMsg(type, data)
    }

    companion object {
        private val delegates = CopyOnWriteArrayList<LiveMsgDelegate>()
        private val instance: LiveMsgService = object : LiveMsgService {}

        @JvmStatic
        fun sharedInstance(): LiveMsgService = instance
    }
}
