/*
 * One list of Products with total item and page counts.
 */
package com.alvatix.meimiaomiao.bean

data class HomeProducts(
    val products: List<Products>,
    val totalCount: Int,
    val totalPage: Int
)
