/*
 * Bundles user id, token, two integer flags and optional product fields; deviceIds and
 * searchProductId may be omitted.
 */
package com.alvatix.meimiaomiao.bean

data class Inputs(
    val webSearch: Int ,
    val think: Int,
    val userId: String,
    val token: String,
    val productName: String?,
    val deviceIds: String? = "",
    val searchProductId: String? = "",
)
