/*
 * Fetches one page of the current room's audience list. The call is wrapped as a suspend function
 * object that a coroutine scope invokes, and the response goes to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplGetAudienceListClosure(
    private val type: Int,
    private val pageSize: Int,
    private val pageNumber: Int,
    private val callback: CompletionCallback<AudienceResp>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            { SeatNetwork.getAudienceList(SeatServiceImpl.roomId, type, pageSize, pageNumber) },
            { resp -> callback.success(resp) },
            { code, msg -> callback.error(code, msg) }
        )
    }
}
