/*
 * Holds one cart response as Gson maps it: totals, discounts and freight, products grouped by
 * store, invalid products, recommended products, exchange products, a purchase limit with its
 * config, and coupons read from the JSON key userCoupon.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName
import com.alvatix.meimiaomiao.entity.RecommendProductsBean

/**
 * Only list, invalidList, warnPrice and nscExchangeProducts are typed nullable, so callers must
 * handle their absence.
 */
data class Trolley(
    val count: Int,
    val exchangeId: String,
    val exchangeText: String,
    val feeFreight: Double,
    val freight: Double,
    val hasOrderExchange: Boolean,
    val tagProductText: String,
    val tagName: String,
    val tagText: String,
    val totalAmount: Int,
    val totalDiscountPrice: Double,
    val totalPrice: Double,
    val list: List<TrolleyCart>?,
    val invalidList: List<TrolleyProduct>?,
    val enjoyProducts: List<RecommendProductsBean>,
    val warnPrice: String?,
    val sftkPurchaseLimit: Double,
    val sftkConfig: SftkConfig,
    val nscExchangeProducts: List<CanProduct>?,
    @SerializedName("userCoupon")
    val coupons: List<TrolleyCoupon>,
)
