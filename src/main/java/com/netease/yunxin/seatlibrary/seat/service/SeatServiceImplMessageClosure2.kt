package com.netease.yunxin.seatlibrary.seat.service

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData

/**
 * Initialiser of SeatServiceImpl.message: the one seat notification observer, the same instance
 * that SeatMessageObserverProvider gives, so registering and unregistering use one object.
 */
internal object SeatServiceImplMessageClosure2 : () -> Observer<PassthroughNotifyData> {

    /**
     * Each call builds a new observer; one shared instance holds only because this runs once, as
     * the initialiser.
     */
    override fun invoke(): Observer<PassthroughNotifyData> {
        return SeatMessageObserverProvider()
    }
}
