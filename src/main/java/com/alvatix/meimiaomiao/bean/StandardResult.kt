/*
 * Carries a product specification as flat strings keyed by searchProductId, keeping price as text,
 * not a number.
 */
package com.alvatix.meimiaomiao.bean

data class StandardResult constructor(
    val searchProductId: String,
    val name: String,
    val standard: String, // 规格
    val saleType: String, // 销售方式
    val price: String,
    val priceStr: String, // 价格
    val picturePath: String?, // 图片
    val thirdCId: String, // 三级分类ID
    val values: String = "",
    val valuesNew: String = ""
)
