package com.alvatix.meimiaomiao.bean

/**
 * 产品额外属性
 */
data class ProductsExtra(
    val discount: Double,
    val discountPrice: Double,
    val hasExt: Boolean,
    val hasStock: Boolean,
    val isDiscount: Boolean,
    val isPre: Int,
    val marketPrice: Double,
    val name: String,
    val picturePath: String?,
    val price: Double,
    val productId: String,
    val searchProductId: String,
    val sellPartCount: Int,
    val source: String,
    val isNotShowPrice: String,
    val priceStr: String?
)
