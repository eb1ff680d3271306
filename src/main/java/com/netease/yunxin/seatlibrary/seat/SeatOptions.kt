package com.netease.yunxin.seatlibrary.seat

/**
 * 嘉宾席service的配置项
 * @param baseUrl 接口请求baseUrl
 * @param appKey 应用appKey，Im配置
 * @param token 鉴权token，Im配置
 * @param userId 鉴权userId，Im配置
 * @param roomId 房间号，Im配置
 * @param rtcOption 是否集成rtc，如果集成则会在进入嘉宾席和上下麦时自动加入和退出频道
 */
open class SeatOptions(
    open val baseUrl: String,
    open val appKey: String,
    val token: String,
    val userId: String,
    val roomId: String,
    val rtcOption: Boolean = false,
)
