/*
 * Item record read from JSON by Gson, carrying price, amount, picture path, start and end time
 * strings and an enable flag.
 */
package com.alvatix.meimiaomiao.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills isEnable from the JSON key isSeckill; every other field uses its own name as the key.
 */
data class SecKill(
    val amount: Int,
    val endTime: String,
    val id: Int,
    val name: String,
    val picturePath: String,
    val price: Double,
    val searchProductId: String,
    val startSeconds: Double,
    val startTime: String,
    val tag: String,
    val uniformCode: String,
    val usableEndTime: String,
    val state: String,
    @SerializedName("isSeckill")
    val isEnable: Boolean
)
