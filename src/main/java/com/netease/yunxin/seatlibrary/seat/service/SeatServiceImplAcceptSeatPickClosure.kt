/*
 * Wraps the accept-seat-pick request as a suspend function value that a coroutine launcher runs
 * with its scope. It reads the shared roomId, rtcOption and pickAVUser from SeatServiceImpl, so
 * pickAVUser must already be set if the RTC join is wanted.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AcceptSeatPickParams
import kotlinx.coroutines.CoroutineScope

internal class SeatServiceImplAcceptSeatPickClosure(
    private val params: AcceptSeatPickParams,
    private val callback: CompletionCallback<Void>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        Request.request(
            {
                // seat action type 10: accept a seat pick
                SeatNetwork.seatAction(
                        SeatServiceImpl.roomId,
                        10,
                        attachment = params.attachment,
                        requestId = params.requestId
                )
            },
            { _: RequestResp? ->
                callback.success()
                // This runs only after callback.success(), so the caller hears of success even
                // when no RTC join follows. If rtcOption is false or pickAVUser is null, nothing
                // more happens.
                if (SeatServiceImpl.rtcOption && SeatServiceImpl.pickAVUser != null) {
                    SeatServiceImpl.joinRtcChannel(
                            SeatServiceImpl.pickAVUser!!.avRoomCheckSum,
                            SeatServiceImpl.pickAVUser!!.avRoomCName,
                            SeatServiceImpl.pickAVUser!!.avRoomUid
                    )
                }
            },
            { code: Int, msg: String ->
                callback.error(code, msg)
            }
        )
    }
}
