package com.alvatix.meimiaomiao.bean

/**
 * 搜索关键字及对应的品牌列表
 */
data class SearchBrand(
    val key: String,
    val list: List<BrandBean>
)
