/*
 * Passes a failure code and message unchanged to the completion callback's error method.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

internal class SeatServiceImplSetSeatOpenStateClosure1x3(
    private val callback: CompletionCallback<Void>
) : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
