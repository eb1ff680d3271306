/*
 * Kicks the user in a seat in the current room. It sends a seat action and reports either success
 * or the error code and message to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplKickSeatClosure(
    private val params: AnchorActionSeatParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            {
                // seat action type 3: kick from seat
                SeatNetwork.seatAction(
                    SeatServiceImpl.roomId,
                    3,
                    params.index,
                    params.toAccountId
                )
            },
            { callback.success() },
            { code, msg -> callback.error(code, msg) }
        )
    }
}
