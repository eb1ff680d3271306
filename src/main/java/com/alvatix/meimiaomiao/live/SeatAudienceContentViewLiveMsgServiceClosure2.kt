/*
 * A no-argument factory returning LiveMsgService.sharedInstance() on each call.
 */
package com.alvatix.meimiaomiao.live

import com.netease.yunxin.lib_live_room_service.delegate.LiveMsgService

internal object SeatAudienceContentViewLiveMsgServiceClosure2 : () -> LiveMsgService {
    override fun invoke(): LiveMsgService {
        return LiveMsgService.sharedInstance()
    }

}
