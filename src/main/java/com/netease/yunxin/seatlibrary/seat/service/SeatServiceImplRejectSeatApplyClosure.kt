/*
 * Rejects a seat application by having Request.request run SeatNetwork.seatAction with action code
 * 7 and the anchor's parameters. The outcome is then reported through the Void completion
 * callback, either as success or as the error code and message.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import kotlinx.coroutines.CoroutineScope

/**
 * 拒绝上麦申请
 */
internal class SeatServiceImplRejectSeatApplyClosure(
    private val params: AnchorActionSeatParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            {
                // The room id is read from the shared SeatServiceImpl state, so the call targets
                // whichever room is current when it runs.
                SeatNetwork.seatAction(
                    SeatServiceImpl.roomId,
                    7,
                    params.index,
                    params.toAccountId,
                    params.attachment,
                    params.requestId
                )
            },
            {
                callback.success()
            },
            { code, msg ->
                callback.error(code, msg)
            }
        )
    }
}
