/*
 * Plain data holder whose advertisingImage, link, searchTerm, startTime and endTime names match
 * alternate keys that Banner accepts.
 */
package com.alvatix.meimiaomiao.bean

data class BannerHotBean(
    val advertisingImage: String,
    val allExhibition: String,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val isSpecialLink: String,
    val link: String,
    val searchTerm: String,
    val startTime: String,
    val status: String,
    val updateTime: String,
    val version: Int
)
