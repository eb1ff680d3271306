/*
 * Holds one gift record; here pointsRequired is a Boolean, unlike the Int field of that name in
 * LiveGift.
 */
package com.alvatix.meimiaomiao.live

data class LiveGiftRecord(
    val comboAttackQuantity: Int,
    val giftId: Int,
    val pointsRequired: Boolean,
    val status: Boolean,
    val type: Int,
    val userAccid: String,
    val userId: String
)
