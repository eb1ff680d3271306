package com.netease.yunxin.seatlibrary.seat.model

/**
 * 麦位信息模型
 * */
data class SeatInfo(
        val index: Int, // 麦位序号
        val videoMuteState: Boolean = false, // 麦位视频mute状态
        val audioMuteState: Boolean = false, // 麦位音频mute状态
        val open: Boolean = true, // 麦位开关状态
        var customInfo: String? = null, // 麦位自定义信息
        var accountId: String? = null, // 账号Id
        var nickName: String? = null, // 账号昵称
        var audioState: String? = null, // 麦位音频状态
        var requestId: String? = null, //申请ID
        var videoState: String? = null // 麦位视频状态
)
