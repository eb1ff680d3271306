package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import kotlinx.coroutines.CoroutineScope

/**
 * 下麦: the request and its handlers are in leaveSeatAction, which leaves the RTC channel after a
 * successful leave.
 */
internal class SeatServiceImplLeaveSeatClosure(
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The outcome reaches the caller only through callback; nothing is returned.
        leaveSeatAction(callback)
    }
}
