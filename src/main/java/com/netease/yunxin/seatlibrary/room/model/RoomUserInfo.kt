/*
 * User identity; data-class equality uses only userId and userName, ignoring avatar and
 * customInfo.
 */
package com.netease.yunxin.seatlibrary.room.model

data class RoomUserInfo(val userId: String, val userName: String) {
    lateinit var avatar: String
    lateinit var customInfo: String
}
