/*
 * Holds one comment parsed from JSON by Gson; replies nest as a list of the same type, so a whole
 * thread can be walked recursively.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

/**
 * fromUser is filled from either the fromUser or the commentator key. Fields typed Any keep
 * whatever JSON value arrives, so Gson gives numbers back as Double.
 */
data class CommentDetail(
    val commentCount: Any,
    val commentNum: String,
    val content: String,
    val createTime: String,
    val fromAvatar: String,
    @SerializedName(value = "fromUser", alternate = ["commentator"])
    val fromUser: String,
    val fromUserId: String,
    val id: String,
    val ip: String,
    val ipPossession: String,
    val isLike: Boolean,
    val authored: Boolean,
    val isMine: Boolean,
    val level: Int,
    val likeNum: String,
    val likerCount: Int,
    val parentId: Any,
    val pubTime: String,
    val replier: String?,
    val secondComments: List<CommentDetail>?,
    val toAvatar: Any,
    val toUserId: String,
    val userId: Any,
    val viewVolume: Any,
    val viewVolumeNum: String
)
