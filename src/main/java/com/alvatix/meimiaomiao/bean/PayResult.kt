/*
 * Payment result data mapped from JSON by Gson, holding delivery contact, price totals, remittance
 * account lines and countdown, and coupon lists; orderCoupon is nullable so it can be absent.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class PayResult(
    val address: String,
    val companyName: String?,
    val consignee: String,
    val checkXKZGQMessage: String,
    val checkXKZGQState: String,
    val consigneePhone: String,
    val link: String,
    val payType: Int,
    val quotaPrice: Double,
    val remittanceConf: List<String>,//汇款账户信息
    val remittanceCountdown: String,//汇款倒计时
    val text1: String,
    val text2: String,
    val text3: String,
    val totalPrice: Double,
    val url: String,
    val coupons: List<Coupon>,

	// key 与 json 不一致，需要做反序列化处理
	@SerializedName("zjCoupon")
	val orderCoupon: OrderCoupon?,
)
