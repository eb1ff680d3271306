package com.netease.yunxin.seatlibrary.seat.event

/**
 * Holds only the uid as an immutable Long.
 */
class AvRoomUser(val avRoomUid: Long)
