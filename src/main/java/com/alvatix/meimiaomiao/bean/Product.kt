/*
 * Holds one product's identifiers, name, image path, amount and price, with sort kept as a String.
 */
package com.alvatix.meimiaomiao.bean

data class Product(
        val picturePath: String,
        val uniformCode: String,
        val amount: Int,
        val productId: String,
        val searchProductId: String,
        val price: Double,
        val name: String,
        val sort: String,
)
