/*
 * Holds an audience list reply: seat entries plus apply and seat counts.
 */
package com.netease.yunxin.seatlibrary.seat.net

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

class AudienceResp(
    val seatList: List<SeatInfo>,
    val applyCount: Int,
    val seatCount: Int,
)
