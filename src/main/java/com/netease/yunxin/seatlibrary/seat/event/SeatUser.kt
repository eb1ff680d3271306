package com.netease.yunxin.seatlibrary.seat.event

/**
 * 嘉宾席位用户信息
 */
class SeatUser(
    val accountId: String,
    val nickName: String,
    val avatar: String,
    var audio: Int = 1,
    var video: Int = 1,
    val customInfo: String,
)
