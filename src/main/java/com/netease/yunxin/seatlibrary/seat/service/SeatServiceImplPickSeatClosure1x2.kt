package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp

/**
 * Success step of pickSeat: reports the request id of the pick to the caller.
 */
internal class SeatServiceImplPickSeatClosure1x2(private val callback: CompletionCallback<String>) :
    (RequestResp?) -> Unit {

    override fun invoke(resp: RequestResp?) {
        // resp may be null; it is passed on as received.
        pickSeatSuccess(callback, resp)
    }
}
