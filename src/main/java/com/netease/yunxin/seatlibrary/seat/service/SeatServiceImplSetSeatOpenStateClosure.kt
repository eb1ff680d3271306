/*
 * Runs a request to set a seat's open state as a suspendable closure. It hands the params to the
 * first argument of Request.request and the callback to the second and third arguments.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplSetSeatOpenStateClosure(
    private val params: SetSeatOpenStateParams,
    private val callback: CompletionCallback<Void>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and all of the work is passed to Request.request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(SeatServiceImplSetSeatOpenStateClosure1x1(params),
            SeatServiceImplSetSeatOpenStateClosure1x2(callback),
            SeatServiceImplSetSeatOpenStateClosure1x3(callback))
    }
}
