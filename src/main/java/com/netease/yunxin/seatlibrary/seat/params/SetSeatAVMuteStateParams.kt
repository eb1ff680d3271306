/*
 * Narrows the index of SeatParams to a non-null Int; the boolean state defaults to true when
 * omitted.
 */
package com.netease.yunxin.seatlibrary.seat.params

class SetSeatAVMuteStateParams(
        override val index:Int,
        val state:Boolean = true )
    : SeatParams(index)
