/*
 * Narrows the nullable index of SeatParams to a non-null Int, and adds a required userId string.
 */
package com.netease.yunxin.seatlibrary.seat.params

class PickSeatParams(
        override val index:Int,
        val userId:String): SeatParams(index)
