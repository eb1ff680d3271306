/*
 * Turns a nullable Boolean server result into a success or error call on the completion callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

internal class SeatServiceImplSetSeatOpenStateClosure1x2(
    private val callback: CompletionCallback<Void>
) : (Boolean?) -> Unit {

    override fun invoke(aBoolean: Boolean?) {
        when {
            // Null returns without notifying the callback at all.
            aBoolean == null -> return
            // False reports error -1; true reports success.
            !aBoolean -> callback.error(
                -1,
                "server unknown error"
            )
            else -> callback.success()
        }
    }
}
