/*
 * Supplies the NERtcEx singleton from NERtcEx.getInstance() each time it is invoked.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.lava.nertc.sdk.NERtcEx

internal object SeatServiceImplRtcEngineClosure2 : () -> NERtcEx {

    override fun invoke(): NERtcEx {
        return NERtcEx.getInstance()
    }
}
