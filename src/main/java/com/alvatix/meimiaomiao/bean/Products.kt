/*
 * Immutable record of one product listing, with its prices, discount, stock and tags.
 */
package com.alvatix.meimiaomiao.bean

/**
 * Only picturePath, priceStr and tags may be null; isPre is an Int and isNotShowPrice a String,
 * not Booleans.
 */
data class Products(
    val discount: Double,
    val discountPrice: Double,
    val hasExt: Boolean,
    val hasStock: Boolean,
    val isDiscount: Boolean,
    val isPre: Int,
    val marketPrice: Double,
    val plusPrice: Double,
    val name: String,
    val picturePath: String?,
    val price: Double,
    val productId: String,
    val searchProductId: String,
    val sellPartCount: Int,
    val source: String,
    val isNotShowPrice: String,
    val priceStr: String?,
    val tags: List<Tag>?
)
