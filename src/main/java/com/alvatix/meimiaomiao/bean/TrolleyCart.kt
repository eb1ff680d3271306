/*
 * Groups the cart's products under the name of their store.
 */
package com.alvatix.meimiaomiao.bean

data class TrolleyCart(
    val storeName: String,
    val goods: List<TrolleyProduct>,
)
