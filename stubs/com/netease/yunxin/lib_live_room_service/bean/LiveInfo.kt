// Stand-in for NetEase live room service room data (com.netease.yunxin.lib_live_room_service.bean.LiveInfo): the room
// and the audience member who joined it.
package com.netease.yunxin.lib_live_room_service.bean

class LiveInfo(
    var live: Live = Live(),
    var joinUserInfo: JoinUserInfo? = null,
) {
    class Live(
        var roomId: String? = null,
        var chatRoomId: String? = null,
        /** kind of room, used as the list's view type */
        var type: Int = 0,
    )

    class JoinUserInfo(
        var accountId: String? = null,
        var imAccid: String? = null,
        var nickname: String? = null,
        var avatar: String? = null,
        var roomUid: Long? = null,
    )
}
