/*
 * Carries one navigation entry; its start and end times stay raw strings and only
 * navigationButtonType is numeric.
 */
package com.alvatix.meimiaomiao.bean

data class HomeThird(
    val brandId: String,
    val goodsList: List<String>,
    val navigationButtonType: Int,
    val navigationEndTime: String,
    val navigationGoodsType: String,
    val navigationName: String,
    val navigationStartTime: String
)
