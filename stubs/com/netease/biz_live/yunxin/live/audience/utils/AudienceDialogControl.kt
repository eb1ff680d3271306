// Stand-in for NetEase biz_live audience dialogs (com.netease.biz_live.yunxin.live.audience.utils.AudienceDialogControl):
// the answer of an audience member to an anchor's seat invitation.
package com.netease.biz_live.yunxin.live.audience.utils

class AudienceDialogControl {

    interface JoinSeatsListener {
        fun acceptInvite()

        fun rejectInvite()
    }
}
