/*
 * Carries an id, a userId, an integrate value and the isBuy and isMy flags.
 */
package com.alvatix.meimiaomiao.bean

data class CaseIsBuy(
    val id: String,
    val integrate: Int,
    val isBuy: Boolean,
    val isMy: Boolean,
    val userId: String
)
