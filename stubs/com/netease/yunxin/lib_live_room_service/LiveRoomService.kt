// Stand-in for NetEase live room service (com.netease.yunxin.lib_live_room_service.LiveRoomService): one shared
// instance; no live room server can be had here.
package com.netease.yunxin.lib_live_room_service

import com.netease.yunxin.lib_live_room_service.callback.NetRequestCallback

interface LiveRoomService {

    /** Leaves the room the audience joined; completes locally and is recorded in [leaveCount]. */
    fun leaveRoom(callback: NetRequestCallback<Unit>) {
        leaveCount++
        callback.success(Unit)
    }

    companion object {
        private val instance: LiveRoomService = object : LiveRoomService {}

        /** How many times the app left a room. */
        var leaveCount: Int = 0
            private set

        @JvmStatic
        fun sharedInstance(): LiveRoomService = instance
    }
}
