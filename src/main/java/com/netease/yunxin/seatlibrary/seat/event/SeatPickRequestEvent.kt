/*
 * Immutable payload for a request to pick a user onto a seat, passed to SeatDelegate callbacks.
 */
package com.netease.yunxin.seatlibrary.seat.event

import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.room.model.RoomUserInfo
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * Reaches both the pick request and pick request canceled callbacks; unlike SeatPickEvent it has
 * no index field.
 */
class SeatPickRequestEvent(
        val requestId: String,//请求ID
        val seatInfo: SeatInfo,//抱上麦目标麦位信息
        val applicant: RoomUserInfo//发起者用户信息

)  : Attachment() {
}
