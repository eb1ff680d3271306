/*
 * Older account data: company, frozen user ID and whether it was imported.
 */
package com.alvatix.meimiaomiao.bean

data class OldAccount(
    val companyName: String,
    val frozenUserId: String,
    val imported: Boolean
)
