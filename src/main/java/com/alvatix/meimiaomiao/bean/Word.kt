package com.alvatix.meimiaomiao.bean

/**
 * @描述 : 关键字bean
 */
data class Word (
    val id: Int,
    val keyWord: String,
    val iconUrl: String?,
    val sort: Int,
    val link: String?,
    val isSpecialLink: String?,
    val type: String?,

)
