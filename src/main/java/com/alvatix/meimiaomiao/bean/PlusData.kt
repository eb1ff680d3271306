/*
 * Holds display settings for the Plus feature, where several JSON keys differ from the Kotlin
 * property names.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class PlusData(
    val bgc: String?,
    val enabled: Boolean,
    @SerializedName("ishow")
    val isShow: Boolean,
    val isPlus: Boolean,
    val image: String,
    @SerializedName("inBanner4Close")
    val bannerClose: List<Banner>?,
    @SerializedName("inBanner4Open")
    val bannerOpen: List<Banner>?,
    val name: String,
    val economyPrice: Double
)
