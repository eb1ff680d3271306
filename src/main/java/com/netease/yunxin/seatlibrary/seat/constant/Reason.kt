package com.netease.yunxin.seatlibrary.seat.constant

/**
 * 原因分类
 */
object Reason {

    /**
     * 默认原因
     */
    const val DEFAULT = 0

    /**
     * 超时
     */
    const val TIME_OUT = 101

    /**
     * 被踢下麦
     */
    const val LEAVE_SEAT_REASON_KICKED = 102

}
