/*
 * Holds one gift's display, cost and quantity fields; every field is read-only except
 * freeQuantity, the one var, which can be changed after construction.
 */
package com.alvatix.meimiaomiao.live

data class LiveGift(
    val deliveryCompleted: String,
    var freeQuantity: Int,
    val giftCycle: Int,
    val giftDescription: String,
    val giftImg: String,
    val giftName: String,
    val giftStatus: String,
    val id: Int,
    val intendedVip: String,
    val pointsRequired: Int,
    val specialEffectsDisplay: String,
    val specialEffectsImg: String,
    val surplusQuantity: Int
)
