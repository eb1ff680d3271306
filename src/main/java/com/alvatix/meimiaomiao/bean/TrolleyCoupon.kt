/*
 * Describes one cart coupon: its price and metPrice amounts, start and expiry dates kept as
 * strings, and the canGet and isAllUse flags.
 */
package com.alvatix.meimiaomiao.bean

data class TrolleyCoupon(
    val canGet: Boolean,
    val couponId: String,
    val expiredDate: String,
    val isAllUse: Boolean,
    val metPrice: Double,
    val name: String,
    val price: Double,
    val startDate: String,
    val tagId: String,
    val type: String
)
