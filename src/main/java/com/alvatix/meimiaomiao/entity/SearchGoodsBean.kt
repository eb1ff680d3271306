/*
 * Holds a nullable list of goods entries together with a total count.
 */
package com.alvatix.meimiaomiao.entity

data class SearchGoodsBean(
    val list: List<SelectGoodsBean>?,
    val total: Int
)
