/*
 * Wraps the seat-list fetch as a suspending function of a coroutine scope that takes no input but
 * the caller's callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.network.Request
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplSeatInfosClosure(
    private val callback: CompletionCallback<List<SeatInfo>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; the callback is shared by the second and third objects.
        Request.request(
            SeatServiceImplSeatInfosClosure1x1(),
            SeatServiceImplSeatInfosClosure1x2(callback),
            SeatServiceImplSeatInfosClosure1x3(callback)
        )
    }
}
