/*
 * Immutable record holding a product's id, name, brand, remark, url and search ids.
 */
package com.alvatix.meimiaomiao.bean

data class ProductRedirectBean(
    val brandName: String?,
    val productId: Int,
    val productName: String?,
    val remark: String?,
    val url: String?,
    val searchProductIds: Array<String>
)
