/*
 * Describes one conversation, with Gson mapping created_at and updated_at to Long fields; only
 * name can be reassigned.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so AiConversation() builds an empty instance.
 */
data class AiConversation(
    @SerializedName("created_at")
    val createdTime: Long = 0,
    val id: String = "",
    val inputs: Inputs? = null,
    val introduction: String = "",
    var name: String = "",
    val status: String = "",
    @SerializedName("updated_at")
    val updatedTime: Long = 0,
    val query: String = "",
    val answer: String = ""
)
