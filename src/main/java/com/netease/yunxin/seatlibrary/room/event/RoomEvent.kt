/*
 * Event payload carrying the affected room; userInfo and attachment stay null unless they are set
 * after construction.
 */
package com.netease.yunxin.seatlibrary.room.event

import com.netease.yunxin.seatlibrary.room.model.RoomInfo
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo

class RoomEvent(val roomInfo: RoomInfo) {
    var userInfo: RoomUserInfo? = null
    var attachment: String? = null
}
