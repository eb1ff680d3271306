/*
 * Pairs a nullable type string with an integer status value.
 */
package com.alvatix.meimiaomiao.entity

data class CheckUserAuth(
    val type: String?,
    val status: Int
)
