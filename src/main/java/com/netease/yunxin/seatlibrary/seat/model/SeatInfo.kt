package com.netease.yunxin.seatlibrary.seat.model

import com.netease.yunxin.seatlibrary.seat.constant.SeatAVState

/**
 * 麦位信息模型
 * */
data class SeatInfo(
        val seatIndex: Int, // 麦位序号
        var requestId: String? = null, //申请ID（观众的IM账号）
        var nickName: String? = null, // 账号昵称
        var avatar: String? = null, // 头像
        var videoState: Int = SeatAVState.OPEN, // 麦位视频状态
        var audioState: Int = SeatAVState.OPEN, // 麦位音频状态
        var accountId: String? = null, // 账号Id
        var status: Int = 0, // 麦位状态，见 SeatState
        var roomId: String? = null, // 所在房间
        var avRoomUid: Long = 0, // 音视频房间内的uid
        var customInfo: String? = null // 麦位自定义信息
)
