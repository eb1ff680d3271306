/*
 * Immutable payload for a request to take a seat, passed to SeatDelegate callbacks.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * The same type reaches the apply request, accepted, rejected and canceled callbacks alike.
 */
class SeatApplyEvent(
        val requestId: String,//请求ID
        val seatInfo: SeatInfo,//要申请上麦的麦位信息
        val applicant: RoomUserInfo) : Attachment() {//申请者用户信息
}
