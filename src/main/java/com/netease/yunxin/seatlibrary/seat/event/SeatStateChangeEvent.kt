package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * Description：麦位状态改变时的回调通知
 */
class SeatStateChangeEvent(
        val seatInfos: List<SeatInfo>,//状态改变的麦位信息
        val responder: RoomUserInfo//设置操作的回应者用户信息
) : Attachment()
