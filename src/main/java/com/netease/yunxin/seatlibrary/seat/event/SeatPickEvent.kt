package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * Description：是否接受抱上麦
 */
class SeatPickEvent(
        val index: Int,//麦位号
        val seatInfo: SeatInfo,
        val responder: RoomUserInfo) : Attachment() //抱上麦操作的回应者用户信息
