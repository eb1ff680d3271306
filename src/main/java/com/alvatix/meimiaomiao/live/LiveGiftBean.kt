/*
 * Bundles a list of LiveGift entries with a shared description and a user point total.
 */
package com.alvatix.meimiaomiao.live

data class LiveGiftBean(
    val giftDescription: String,
    val liveGifts: List<LiveGift>,
    val userPoints: Int
)
