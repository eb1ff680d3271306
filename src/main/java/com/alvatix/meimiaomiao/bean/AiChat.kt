/*
 * Gson fills conversationId from the JSON key conversation_id; only answer can be reassigned.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class AiChat(
    @SerializedName("conversation_id")
    val conversationId: String?,
    val text: String?,
    var answer: String?,
    val event: String,
)
