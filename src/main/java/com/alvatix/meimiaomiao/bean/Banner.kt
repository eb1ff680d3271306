/*
 * Holds one banner entry that Gson fills from JSON. Each string field also accepts alternate keys,
 * so differently named payloads map onto this one type.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

/**
 * bannerSort has no alternate key, so only a JSON field named bannerSort fills it.
 */
data class Banner(
    @SerializedName(value = "bannerEndTime",alternate = ["endTime"]) val bannerEndTime: String,
    @SerializedName(value = "bannerImgUrl",alternate = ["advertisingImage","bannerPath","image"]) val bannerImgUrl: String,// http://xxx.png
    @SerializedName(value = "bannerLink",alternate = ["link","path"])  val bannerLink: String,// http://xxx
    @SerializedName(value = "bannerName",alternate = ["searchTerm","name"])  val bannerName: String,
    val bannerSort: Int,
    @SerializedName(value = "bannerStartTime", alternate = ["startTime"])  val bannerStartTime: String,
)
