/*
 * Sends a seat video mute-state change through SeatNetwork.setSeatAvState inside Request.request
 * and reports the outcome to the callback. The room id is read from SeatServiceImpl when the
 * lambda runs, not when the closure is built.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplSetSeatVideoMuteStateClosure(
    private val params: SetSeatAVMuteStateParams,
    private val callback: CompletionCallback<Void>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Request.request gets three lambdas: the network call, a handler for its nullable Boolean
        // result, and an error handler that forwards code and message unchanged.
        Request.request(
            { SeatNetwork.setSeatAvState(SeatServiceImpl.roomId,
                params.index,
                params.toAccountId,
                video = params.state) },
            {
                // a null result is ignored
                if (it != null) {
                    // A result of true calls success. A result of false becomes error code -1 with
                    // a fixed message.
                    if (it) callback.success() else callback.error(-1, "server unknown error")
                }
            },
            { code, msg -> callback.error(code, msg) }
        )
    }
}
