/*
 * Suspending closure that requests an open-state change for one seat of the current room through
 * SeatNetwork.seatChange and returns its Boolean response.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams

internal class SeatServiceImplSetSeatOpenStateClosure1x1(
    private val params: SetSeatOpenStateParams
) : suspend () -> Response<Boolean> {

    override suspend fun invoke(): Response<Boolean> {
        // The flag is sent as an integer: true becomes 1, false becomes 0.
        return SeatNetwork.seatChange(
            SeatServiceImpl.roomId,
            params.index,
            if (params.openState) 1 else 0
        )
    }
}
