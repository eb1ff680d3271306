/*
 * Holds a flag for whether a full gift applies, plus its products.
 */
package com.alvatix.meimiaomiao.bean

data class FullGift(
    val hasFullGift: Boolean,
    val products: List<Product>
)
