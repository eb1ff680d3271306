// Stand-in for NetEase live room service (com.netease.yunxin.lib_live_room_service.LiveRoomService): one shared
// instance; no live room server can be had here.
package com.netease.yunxin.lib_live_room_service

interface LiveRoomService {
    companion object {
        private val instance: LiveRoomService = object : LiveRoomService {}

        @JvmStatic
        fun sharedInstance(): LiveRoomService = instance
    }
}
