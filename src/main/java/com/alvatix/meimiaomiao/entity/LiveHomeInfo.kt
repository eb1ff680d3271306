package com.alvatix.meimiaomiao.entity

/**
 * One live room on the live list: its room id [cid], the anchor ([userId], [userName], [avatar],
 * [resume]), the room's [name] and cover [picturePath], [status] (1 and 3 are on air), the
 * planned start [ltime] / [startTimestamp] in milliseconds, the audience count [numberUser], and
 * whether the user follows the anchor ([userStatus]) or asked to be reminded ([isMakeAppointment]).
 * Every field has a default, so Gson can build it with the no-argument constructor.
 */
data class LiveHomeInfo(
    var cid: String = "",
    var userId: String = "",
    var userName: String? = null,
    var avatar: String? = null,
    var resume: String? = null,
    var name: String? = null,
    var picturePath: String? = null,
    var status: Int = 0,
    var ltime: Long = 0,
    var startTimestamp: Long = 0,
    var numberUser: Int = 0,
    var userStatus: Boolean = false,
    var isMakeAppointment: Boolean = false,
) {
    /** Java reads the follow flag as isUserStatus(). */
    val isUserStatus: Boolean
        get() = userStatus
}
