package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

/**
 * Error step of pickSeat: code and message go to the caller unchanged.
 */
internal class SeatServiceImplPickSeatClosure1x3(private val callback: CompletionCallback<String>) :
    (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        // No mapping or retry: the caller sees the server's code and message.
        pickSeatError(callback, code, msg)
    }
}
