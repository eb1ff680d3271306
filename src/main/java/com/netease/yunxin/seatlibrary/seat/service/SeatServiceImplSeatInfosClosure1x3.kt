/*
 * Error handler for the seat-info request, which passes the error code and message unchanged to
 * the completion callback's error method.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

internal class SeatServiceImplSeatInfosClosure1x3(private val callback: CompletionCallback<List<SeatInfo>>) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
