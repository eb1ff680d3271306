/*
 * Cancels a pending seat pick in the current room. Invoking this suspend function object sends a
 * seat action through Request.request and forwards the outcome to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplCancelSeatPickClosure(
    private val params: AnchorActionSeatParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // SeatServiceImpl.roomId is read when the request block runs, so the room must be set
        // before then. Success carries no value, and failures pass the code and message through
        // unchanged.
        Request.request(
            {
                // seat action type 9: cancel a seat pick
                SeatNetwork.seatAction(
                    SeatServiceImpl.roomId,
                    9,
                    params.index,
                    params.toAccountId,
                    params.attachment,
                    params.requestId
                )
            },
            { callback.success() },
            { code, msg -> callback.error(code, msg) }
        )
    }
}
