/*
 * Data for one sub-activity: image URL, link, two Int flags and a nullable product list.
 */
package com.alvatix.meimiaomiao.bean

data class ActivityOneSonActivity(
    val isSpecialLink: Int,
    val oneSonActivityImgUrl: String,
    val oneSonActivityLink: String,
    val oneSonActivityShowGoods: Int,
    val products: MutableList<Product>?
)
