/*
 * Rejects a seat invitation through SeatNetwork.seatAction with action code 8, passing only the
 * attachment and request id. It then reports to the callback and clears the shared
 * SeatServiceImpl.pickAVUser.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SeatRequestParams
import kotlinx.coroutines.CoroutineScope

/**
 * 拒绝上麦邀请
 */
internal class SeatServiceImplRejectSeatPickClosure(
    private val params: SeatRequestParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            {
                // Index and target account are not passed, so seatAction's default values apply
                // for them.
                SeatNetwork.seatAction(
                    SeatServiceImpl.roomId,
                    8,
                    attachment = params.attachment,
                    requestId = params.requestId
                )
            },
            {
                callback.success()
                // pickAVUser is cleared on both the success and error paths, after the callback
                // has run.
                SeatServiceImpl.pickAVUser = null
            },
            { code, msg ->
                callback.error(code, msg)
                SeatServiceImpl.pickAVUser = null
            }
        )
    }
}
