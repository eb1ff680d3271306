/*
 * Receives room lifecycle notifications, each as a RoomEvent: users entering or leaving, and the
 * room being destroyed.
 */
package com.netease.yunxin.seatlibrary.room.delegate

import com.netease.yunxin.seatlibrary.room.event.RoomEvent

interface RoomDelegate {
    /**
     * 用户进入房间
     */
    fun onUserEnterRoom(event: RoomEvent)

    /**
     * 用户离开房间
     */
    fun onUserLeaveRoom(event: RoomEvent)

    /**
     * 房间销毁；房主主动销毁或自动销毁
     */
    fun onRoomDestroyed(event: RoomEvent)
}
