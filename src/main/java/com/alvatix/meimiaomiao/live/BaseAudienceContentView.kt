package com.alvatix.meimiaomiao.live

import android.widget.FrameLayout
import com.netease.biz_live.yunxin.live.basic.BaseActivity
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo

/**
 * One live room as a viewer sees it, a page of the room list: [renderData] shows a room,
 * [release] leaves it.
 */
abstract class BaseAudienceContentView(val activity: BaseActivity) : FrameLayout(activity) {

    /**
     * Not created until a room is left, so a view that never joins one never builds the service.
     */
    protected val roomService: LiveRoomService by lazy(BaseAudienceContentViewRoomServiceClosure2)

    /** The room shown, with the viewer who joined it. */
    var liveInfo: LiveInfo? = null
        protected set

    /**
     * Subclasses must call super, or release() will see no room and skip leaving it.
     */
    open fun renderData(info: LiveInfo) {
        liveInfo = info
    }

    /** Leaves the room; a failure is shown as a toast. */
    open fun release() {
        // A second release, or one before any room was shown, does not call leaveRoom again.
        if (liveInfo == null) return
        roomService.leaveRoom(BaseAudienceContentViewReleaseClosure())
        // Cleared at once rather than in the callback, so the view counts as out of the room even
        // if leaving fails.
        liveInfo = null
    }
}
