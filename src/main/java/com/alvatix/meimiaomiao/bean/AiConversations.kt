/*
 * One page of conversations, with Gson filling aiConversations from data and hasMore from
 * has_more.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class AiConversations(
    var limit: Int,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("data")
    var aiConversations: List<AiConversation>
)
