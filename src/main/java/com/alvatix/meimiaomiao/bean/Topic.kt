/*
 * Holds a topic with a mutable checked flag, read from JSON under either the id/topicName keys or
 * the typeId/typeName keys.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName(value = "id",alternate = arrayOf("typeId"))
    val id: String,
    @SerializedName(value = "topicName",alternate = arrayOf("typeName"))
    val topicName: String,
    var checked: Boolean
)
