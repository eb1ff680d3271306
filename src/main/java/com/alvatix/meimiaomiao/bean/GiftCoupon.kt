/*
 * Coupon amount and type; @Parcelize generates the Parcelable code so it can travel in Android
 * Bundles.
 */
package com.alvatix.meimiaomiao.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCoupon(
    val couponMoney: Int,
    val couponType: Int
) : Parcelable
