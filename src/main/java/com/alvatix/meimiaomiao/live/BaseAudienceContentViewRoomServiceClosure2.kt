/*
 * Function object that returns the shared LiveRoomService instance each time it is invoked.
 */
package com.alvatix.meimiaomiao.live

import com.netease.yunxin.lib_live_room_service.LiveRoomService

internal object BaseAudienceContentViewRoomServiceClosure2 : () -> LiveRoomService {
    override fun invoke(): LiveRoomService {
        return LiveRoomService.sharedInstance()
    }
}
