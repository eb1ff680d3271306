/*
 * Picks a user onto a seat by giving Request.request three helper objects: the first is built from
 * the anchor's action parameters and the other two from the completion callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import kotlinx.coroutines.CoroutineScope

/**
 * 抱用户上麦
 */
internal class SeatServiceImplPickSeatClosure(
    private val params: AnchorActionSeatParams,
    private val callback: CompletionCallback<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same callback instance is passed to both the second and third helper.
        Request.request(
            SeatServiceImplPickSeatClosure1x1(params),
            SeatServiceImplPickSeatClosure1x2(callback),
            SeatServiceImplPickSeatClosure1x3(callback)
        )
    }
}
