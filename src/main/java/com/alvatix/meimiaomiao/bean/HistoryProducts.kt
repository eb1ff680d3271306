/*
 * Groups a list of Products under one date string.
 */
package com.alvatix.meimiaomiao.bean

data class HistoryProducts(val date: String, val products: List<Products>)
