package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

/**
 * Request step of pickSeat: sends the pick action for params.index and params.toAccountId.
 */
internal class SeatServiceImplPickSeatClosure1x1(
    private val params: AnchorActionSeatParams
) : suspend () -> Response<RequestResp> {

    /**
     * Nothing is checked here; the response goes back whole to the success and error steps.
     */
    override suspend fun invoke(): Response<RequestResp> {
        return pickSeatRequest(params)
    }
}
