/*
 * Narrows the nullable index of SeatParams to a non-null Int, and adds a mutable, optional
 * enterAttachment.
 */
package com.netease.yunxin.seatlibrary.seat.params

class ApplySeatParams (
        override val index:Int,
        var enterAttachment: String? = null): SeatParams(index)
