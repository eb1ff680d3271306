/*
 * Supplies SeatMessageObserver as a function value; every invocation returns that same single
 * object.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData

internal object SeatMessageObserverProvider : () -> Observer<PassthroughNotifyData> {

    override fun invoke(): Observer<PassthroughNotifyData> {
        return SeatMessageObserver
    }
}
