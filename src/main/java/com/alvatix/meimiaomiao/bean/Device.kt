/*
 * Pairs a tab list with a DeviceList; Gson fills categoryList from the JSON key categorys.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("categorys")
    val categoryList: List<DeviceTab>,
    val products: DeviceList
)
