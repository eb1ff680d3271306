package com.netease.yunxin.seatlibrary.seat.constant

/**
 * Description：Constant information of audio and video status of the seat
 */
class SeatAVState {
    companion object {
        /**
         * Declared nullable and set to null, so reading OPEN yields null.
         */
        val OPEN: String? = null
    }
}
