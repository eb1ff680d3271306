/*
 * Mutable data for one listed member: every string field may be null, and the three status ints
 * default to 0.
 */
package com.alvatix.meimiaomiao.live.bean

class SeatListBean {
    var accid: String? = null
    var avatar: String? = null
    var cameraStatus: Int = 0
    var cid: String? = null
    var id: String? = null
    var microphoneStatus: Int = 0
    var name: String? = null
    var roomid: String? = null
    var tableStatus: Int = 0
    var uid: String? = null
}
