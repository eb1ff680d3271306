package com.netease.yunxin.seatlibrary.seat.event

/**
 * The audio/video room a seated user joins: the checksum (token) and channel name to join with,
 * the user's uid in it, and the seat's custom info.
 */
class AvRoomUser(
    val avRoomCheckSum: String?,
    val avRoomUid: Long,
    val avRoomCName: String?,
    val customInfo: String?,
)
