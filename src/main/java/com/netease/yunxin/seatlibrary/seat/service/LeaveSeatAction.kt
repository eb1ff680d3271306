/*
 * Sends a seat action with code 4 for the local user's recorded seat in the current room and
 * reports the result to the callback. On success it also leaves the RTC channel, but only when RTC
 * handling is enabled.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request

internal suspend fun leaveSeatAction(callback: CompletionCallback<Void>) {
    Request.request({
        SeatNetwork.seatAction(SeatServiceImpl.roomId, 4, SeatServiceImpl.indexSelf)
    }, {
        callback.success()
        if (SeatServiceImpl.rtcOption) {
            SeatServiceImpl.getRtcEngine().leaveChannel()
        }
    }, { code, msg ->
        callback.error(code, msg)
    })
}
