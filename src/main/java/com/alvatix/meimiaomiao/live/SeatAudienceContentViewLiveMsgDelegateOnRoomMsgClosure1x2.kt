/*
 * Forwards the invitation dialog's accept and reject choices to the view's acceptInviteData and
 * rejectInviteData.
 */
package com.alvatix.meimiaomiao.live

import com.netease.biz_live.yunxin.live.audience.utils.AudienceDialogControl

class SeatAudienceContentViewLiveMsgDelegateOnRoomMsgClosure1x2(private val view: SeatAudienceContentView) : AudienceDialogControl.JoinSeatsListener {
    override fun acceptInvite() {
        view.acceptInviteData()
    }

    override fun rejectInvite() {
        view.rejectInviteData()
    }

}
