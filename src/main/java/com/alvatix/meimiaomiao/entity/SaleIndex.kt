/*
 * Per-product record holding sale and repurchase index strings, a display flag and an added time.
 */
package com.alvatix.meimiaomiao.entity

data class SaleIndex(
    val addDateTime: String,
    val display: Int,
    val productId: Int,
    val repurchaseIndex: String,
    val saleIndex: String
)
