/*
 * Sets a seat's custom info in the current room and reports the outcome through a completion
 * callback. Like the mute-state closure, it passes Request.request a network call, a Boolean
 * result handler and a code-and-message error handler.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplSetSeatCustomInfoClosure(
    private val params: SetSeatCustomInfoParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            {
                // A null customInfo is sent as an empty string, so the request always carries a
                // value.
                SeatNetwork.setCustomInfo(
                    SeatServiceImpl.roomId,
                    params.index,
                    params.customInfo.orEmpty()
                )
            },
            { aBoolean ->
                when {
                    // A null result ends the handler without notifying the callback.
                    aBoolean == null -> return@request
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
