/*
 * Reports the request id from a pick-seat response; a null response leaves the callback uncalled.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.RequestResp

internal fun pickSeatSuccess(callback: CompletionCallback<String>, resp: RequestResp?) {
    resp?.let {
        callback.success(it.requestId)
    }
}
