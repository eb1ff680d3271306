/*
 * Holds one product specification entry read from JSON, with price, stock, presale and sales-index
 * data plus two mutable flags.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName
import com.alvatix.meimiaomiao.entity.ProductSearch
import com.alvatix.meimiaomiao.entity.SaleIndex

/**
 * Gson fills id from the "id" or "searchProductId" key; toggling checked or edit changes equality
 * and hashCode.
 */
data class Standard constructor(
    val hasCompare: Boolean,
    @SerializedName(value = "id", alternate = ["searchProductId"]) val id: String,
    val productId: String,
    val name: String,
    val priceStr: String,
    val standard: String,
    val expiredDate: String,
    val discountPrice: Double,
    val price: Double,
    val hasStock: Boolean,
    val isPre: Int?,
    val preTime: ProductSearch.ProductsBean.PreTime?,
    val saleIndex: SaleIndex?,
    val picturePath: String?,
    val thirdCId: String,
    val tags: List<Tag>,
    var checked: Boolean = false,
    var edit: Boolean = false,
    val saleType: String
)
