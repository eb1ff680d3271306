/*
 * Holds one timed gift entry, with its time as a String plus image, type, name and consumption
 * points.
 */
package com.alvatix.meimiaomiao.live

data class LiveGiftTime(
    val giftTime: String,
    val giftImg:String,
    val giftType: Int,
    val consumptionPoints: Int,
    val giftName: String
)
