// Stand-in for NetEase biz_live chat row (com.netease.biz_live.yunxin.live.bean.MsgArrivedBean): one message or
// notice shown in the live room's chat list.
package com.netease.biz_live.yunxin.live.bean

class MsgArrivedBean(
    var nickname: String? = null,
    var content: String? = null,
    var avatar: String? = null,
    var isAnchor: Boolean = false,
    var isNotice: Boolean = false,
    /** a notice pinned at the top of the list */
    var noticeTop: Boolean? = false,
    /** the row is shown in the portrait layout */
    var isPortrait: Boolean? = true,
)
