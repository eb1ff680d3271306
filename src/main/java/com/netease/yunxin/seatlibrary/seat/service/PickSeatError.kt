/*
 * Passes a failed pick-seat call's code and message unchanged to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback

internal fun pickSeatError(callback: CompletionCallback<String>, code: Int, msg: String) {
    callback.error(code, msg)
}
