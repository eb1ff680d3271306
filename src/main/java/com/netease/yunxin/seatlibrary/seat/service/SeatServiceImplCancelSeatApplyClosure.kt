/*
 * Cancels the caller's own seat application for SeatServiceImpl.indexSelf, the index a successful
 * apply stored. It reports either plain success or the error code and message.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplCancelSeatApplyClosure(
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {

    /**
     * indexSelf is read when the request lambda runs, not when this closure is built, and the
     * response body is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        Request.request(
            {
                // seat action type 6: cancel the own seat application
                SeatNetwork.seatAction(SeatServiceImpl.roomId, 6, SeatServiceImpl.indexSelf)
            },
            { _: RequestResp? ->
                callback.success()
            },
            { code: Int, msg: String ->
                callback.error(code, msg)
            }
        )
    }
}
