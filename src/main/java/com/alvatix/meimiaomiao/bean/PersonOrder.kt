/*
 * Holds one entry of PersonData.orders, with two separate integer status codes.
 */
package com.alvatix.meimiaomiao.bean

data class PersonOrder(
    val expiredTime: String,
    val isPre : Boolean,
    val orderNo: String,
    val picturePath: String?,
    val status: Int,
    val statusDeposit: Int
)
