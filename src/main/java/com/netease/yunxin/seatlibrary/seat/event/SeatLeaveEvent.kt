package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 *Description：下麦后的回调通知
 */
class SeatLeaveEvent(
        val index: Int,//麦位号
        val userInfo: RoomUserInfo,//下麦成员信息，可能是自己or其他人
        val responder: RoomUserInfo,// 下麦操作的回应者用户信息
        val seatInfo: SeatInfo,
        val reason: Int = 0) : Attachment() //下麦类型
