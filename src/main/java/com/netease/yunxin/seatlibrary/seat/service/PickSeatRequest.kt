/*
 * Makes the pick-seat network call with action code 2 for the current room, aimed at the seat
 * index and account given in the params. It returns the raw response and leaves success and error
 * handling to the caller.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

internal suspend fun pickSeatRequest(params: AnchorActionSeatParams): Response<RequestResp> {
    return SeatNetwork.seatAction(
        SeatServiceImpl.roomId,
        2,
        params.index,
        params.toAccountId
    )
}
