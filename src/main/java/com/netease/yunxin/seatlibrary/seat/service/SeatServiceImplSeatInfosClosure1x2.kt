/*
 * Success handler for the seat-info request, which forwards the list, possibly null, straight to
 * the completion callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

internal class SeatServiceImplSeatInfosClosure1x2(private val callback: CompletionCallback<List<SeatInfo>>) :
    (List<SeatInfo>?) -> Unit {
    override fun invoke(list: List<SeatInfo>?) {
        callback.success(list)
    }
}
