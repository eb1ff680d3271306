/*
 * Holds a login result, including the session token and the user's roles.
 */
package com.alvatix.meimiaomiao.bean

data class Login(
    val cartAmount: Int,
    val contactPhone: String,
    val isAuth: Boolean,
    val receptionistId: String,
    val roles: String,
    val subName: String,
    val token: String,
    val userName: String
)
