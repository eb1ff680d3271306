/*
 * Pairs an event name with optional AiContent read from the JSON key data.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class AiDevice(
    @SerializedName("data")
    val aiContent: AiContent?,
    val event: String
)
