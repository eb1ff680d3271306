/*
 * Narrows the index of SeatParams to a non-null Int; customInfo is optional and defaults to null.
 */
package com.netease.yunxin.seatlibrary.seat.params

class SetSeatCustomInfoParams(
        override val index:Int,
        val customInfo:String? = null ) : SeatParams(index)
