package com.netease.yunxin.seatlibrary.seat.constant

/**
 * 观众列表类型
 */
object AudienceType {
    /**
     * 申请人列表
     */
    const val AUDIENCE_TYPE_APPLY=1

    /**
     * 空闲中观众
     */
    const val AUDIENCE_TYPE_IDLE=2

    /**
     * 在座位上观众
     */
    const val AUDIENCE_TYPE_ON_SEAT=3
}
