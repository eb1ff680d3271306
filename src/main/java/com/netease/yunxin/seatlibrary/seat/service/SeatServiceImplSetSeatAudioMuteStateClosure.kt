/*
 * Changes a seat's audio/video mute state in the current room and reports the outcome through a
 * completion callback. Invoking it passes Request.request three lambdas: the network call, a
 * handler for its Boolean result, and a handler for a code and message.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplSetSeatAudioMuteStateClosure(
    private val params: SetSeatAVMuteStateParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            {
                // The room id is read from SeatServiceImpl on each invocation, not held by this
                // object.
                SeatNetwork.setSeatAvState(
                    SeatServiceImpl.roomId,
                    params.index,
                    params.toAccountId,
                    params.state
                )
            },
            { aBoolean ->
                when {
                    // A null result returns from the handler without calling the callback, so
                    // neither success nor error is reported.
                    aBoolean == null -> return@request
                    // For example, a false result reaches the caller as error -1.
                    !aBoolean -> callback.error(
                        -1,
                        "server unknown error"
                    )
                    else -> callback.success()
                }
            },
            { code, msg -> callback.error(code, msg) })
    }
}
