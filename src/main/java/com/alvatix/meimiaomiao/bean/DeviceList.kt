/*
 * Holds Standard items plus page and item totals; Gson reads list from key products, so inside
 * Device the payload nests products within products.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class DeviceList(
    @SerializedName("products")
    val list: List<Standard>,
    val totalPage: Int,
    val totalCount: Int,
    val isAuth: Boolean
)
