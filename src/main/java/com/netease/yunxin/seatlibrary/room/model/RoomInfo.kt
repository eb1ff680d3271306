/*
 * Room description identified by roomId; both limits start at zero, and the lateinit fields throw
 * if they are read before being assigned.
 */
package com.netease.yunxin.seatlibrary.room.model

class RoomInfo(val roomId: String) {
    /**
     * 上麦人数
     */
    var seatLimit = 0

    /**
     * 最大在线人数
     */
    var userLimit = 0

    /**
     * 房间信息
     */
    lateinit var title: String
    lateinit var cover: String
    lateinit var creator: RoomUserInfo
    /**
     * 这里面可以放入房主相关业务数据
     */
    lateinit var customInfo: String
}
