package com.netease.yunxin.seatlibrary.seat.constant

/**
 * Description：Constant information of audio and video status of the seat
 */
class SeatAVState {
    companion object {
        /** 关闭 */
        const val CLOSE = 0

        /** 打开 */
        const val OPEN = 1
    }
}
