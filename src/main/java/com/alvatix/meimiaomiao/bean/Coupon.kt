/*
 * Bundles nine immutable coupon fields into one value; the trailing comma after type adds no
 * parameter.
 */
package com.alvatix.meimiaomiao.bean

data class Coupon(
    val discount: Int,
    val expiredDateStr: String,
    val id: String,
    val isAllUse: Boolean,
    val maxDiscountPrice: Double,
    val metPrice: Double,
    val name: String,
    val price: Double,
    val type: String,
)
