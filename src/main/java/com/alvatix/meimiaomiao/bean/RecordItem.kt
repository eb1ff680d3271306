/*
 * Holds one record's address, phone, description, status and handling details as immutable values,
 * with equality and copy generated by the data class.
 */
package com.alvatix.meimiaomiao.bean

/**
 * Only handleResult and handleTime may be null; hopeTakeDay is a Long, while the other times are
 * strings.
 */
data class RecordItem(
    val address: String,
    val addressId: String,
    val createTime: String,
    val descrImages: String,
    val description: String,
    val handleResult: String?,
    val handleTime: String?,
    val hopeTakeDay: Long,
    val hopeTakeTime: String,
    val id: String,
    val phone: String,
    val status: Int,
    val statusStr: String,
    val updateTime: String,
    val userId: String
)
