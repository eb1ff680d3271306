package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 *Description：上麦后的回调通知
 */
class SeatEnterEvent(
        val index: Int,//麦位号
        val userInfo: RoomUserInfo,//上麦成员信息，可能是自己or其他人
        val seatInfo: SeatInfo) : Attachment()//麦位信息
