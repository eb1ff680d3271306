/*
 * Integer codes 0 to 5 for a seat's state: idle, applying, picking, joining, on seat and closed.
 */
package com.netease.yunxin.seatlibrary.seat.state

object SeatState {

    /**
     * 空闲状态
     */
    const val SEAT_SATE_IDLE = 0

    /**
     * 申请中
     */
    const val SEAT_SATE_APPLYING = 1

    /**
     * 邀请中
     */
    const val SEAT_SATE_PICKING = 2

    /**
     * 加入中
     */
    const val SEAT_SATE_JOINING = 3

    /**
     * 已上麦
     */
    const val SEAT_SATE_ON_SEAT = 4

    /**
     * 关闭
     */
    const val SEAT_SATE_CLOSE = 5
}
