package com.alvatix.meimiaomiao.bean

/**
 * 帖子点赞的人
 */
data class Liker(
    val name: String,
    val userId: String,
)
