/*
 * Holds fourteen counts, flags and text fields as one immutable value, with equals, hashCode,
 * toString and copy generated from all of them.
 */
package com.alvatix.meimiaomiao.bean

data class CommunityInfo(
    val authStatus: Int,
    val avatar: String,
    val buyCaseCount: Int,
    val caseProfit: Int,
    val draftCount: Int,
    val fansNum: Int,
    val focusNum: Int,
    val integral: Int,
    val isAuth: Boolean,
    val likeCount: Int,
    val name: String,
    val resume: String,
    val titlePost: String,
    val unPublishCount: Int
)
