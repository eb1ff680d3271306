package com.alvatix.meimiaomiao.bean

/**
 * 账号信息
 */
data class Account(
    val cartAmount: Int,
    val contactPhone: String,
    val isAuth: Boolean,
    val receptionistId: String?,
    val roles: String,
    val token: String,
    val userName: String
)
