/*
 * Room-creation settings; seatLimit and userLimit have no defaults and must be passed, while the
 * other fields default to empty strings or false.
 */
package com.netease.yunxin.seatlibrary.room.params

data class CreateRoomParams(
    val title: String = "",
    val cover: String = "",
    // 上麦人数
    val seatLimit: Int,
    // 房间内最大在线人数
    val userLimit: Int,
    // 是否创建后用户自动进入房间
    val autoEnter: Boolean = false,
    // 是否创建后用户自动进入麦位
    val autoEnterSeat: Boolean = false,
    // 这里面可以存储房主业务需要的数据
    val customInfo: String = ""
) {
}
