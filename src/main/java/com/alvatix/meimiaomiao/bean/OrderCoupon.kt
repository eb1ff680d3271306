/*
 * Parcelable coupon data for an order, passable through a Bundle; only giftCoupons may be null.
 */
package com.alvatix.meimiaomiao.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCoupon(
	val amount: Int,
	val content: String,
	val enabled: Boolean,
	val giftCoupons: List<GiftCoupon>?,
	val tip: String,
	val title: String,
) : Parcelable
