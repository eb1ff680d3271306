/*
 * Fetches seat info for the room id currently held by SeatServiceImpl. The Response from
 * SeatNetwork.seatInfo is returned unchanged to the caller.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response

/**
 * 获取当前房间内麦位信息
 */
internal class SeatServiceImplSeatInfosClosure1x1 : suspend () -> Response<List<SeatInfo>> {
    override suspend fun invoke(): Response<List<SeatInfo>> {
        return SeatNetwork.seatInfo(SeatServiceImpl.roomId)
    }
}
