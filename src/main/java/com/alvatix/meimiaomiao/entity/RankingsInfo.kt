/*
 * Holds a ranking ID and text; Gson fills text from the JSON key "taxt".
 */
package com.alvatix.meimiaomiao.entity

import com.google.gson.annotations.SerializedName

data class RankingsInfo(
    val rankingId: String = "",
    @SerializedName("taxt")
    val text: String? = "",
)
