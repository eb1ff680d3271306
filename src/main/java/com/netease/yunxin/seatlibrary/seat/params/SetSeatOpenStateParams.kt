/*
 * Narrows the index of SeatParams to a non-null Int; openState defaults to true when omitted.
 */
package com.netease.yunxin.seatlibrary.seat.params

class SetSeatOpenStateParams(
        override val index:Int,
        val openState:Boolean = true )
    : SeatParams(index)
