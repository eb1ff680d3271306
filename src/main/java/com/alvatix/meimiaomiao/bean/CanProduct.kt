/*
 * Pairs a type with counts and a price; changeProducts may be null rather than empty.
 */
package com.alvatix.meimiaomiao.bean

data class CanProduct(
    val type: String,
    val exchangeNumber: Int,
    val number: Double,
    val price: Double,
    val changeProducts: List<TrolleyProduct>?,
)
