/*
 * Sends an apply-for-seat action for params.index and hands the server's requestId to the
 * callback. On success it records that index in SeatServiceImpl.indexSelf, which the cancel
 * closure later reads.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.ApplySeatParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplApplySeatClosure(
    private val params: ApplySeatParams,
    private val callback: CompletionCallback<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        Request.request(
            {
                // seat action type 5: apply for a seat
                SeatNetwork.seatAction(SeatServiceImpl.roomId, 5, params.index)
            },
            { resp: RequestResp? ->
                SeatServiceImpl.indexSelf = params.index
                // indexSelf is already updated before this check. If the response is null, the
                // callback gets neither success nor error.
                resp?.let {
                    callback.success(it.requestId)
                }
            },
            { code: Int, msg: String ->
                callback.error(code, msg)
            }
        )
    }
}
