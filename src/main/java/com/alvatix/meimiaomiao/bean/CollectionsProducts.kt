package com.alvatix.meimiaomiao.bean

/**
 * isAuth	是否有查看权限	Boolean	true:是   false:否
 * list		商品数组	List<ProductsExtra>
 * totalPage	分页参数	Int
 */
data class CollectionsProducts(
    val isAuth: Boolean,
    val totalPage: Int,
    val list: List<ProductsExtra>?,
)
