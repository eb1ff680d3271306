package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * 席位行为事件
 * @param type 事件类型
 * @param reason 原因，例如踢下麦的原因
 * @param seatInfo 席位信息
 * @param avRoomUser 嘉宾席位用户
 * @param fromUser 如果type是邀请上麦，则该字段为邀请人信息
 * @param attachment 附加信息
 */
open class SeatEvent(
    val type: Int,
    val reason: Int,
    val seatInfo: SeatInfo,
    val avRoomUser: AvRoomUser,
    val fromUser: SeatUser,
    val attachment: String,
)
