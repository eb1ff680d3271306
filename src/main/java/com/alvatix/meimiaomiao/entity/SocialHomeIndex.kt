package com.alvatix.meimiaomiao.entity

/**
 * The community sign-in (user/im2): the shop user's [userId] and the IM account [accid] with its
 * [token], which the screens save and log in to the IM service with.
 */
data class SocialHomeIndex(
    val userId: String? = null,
    val accid: String? = null,
    val token: String? = null,
)
