/*
 * Holds one subscription's date, time, contact, clinic location and searched product ids, mapped
 * from JSON by Gson.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class SubscribeDevice(
    val subscribeDate: String,
    val subscribeTime: String,
    val name: String,
    val phone: String,
    @SerializedName(value = "clinicName", alternate = ["linicName",])
    val clinicName: String,
    val address: String,
    val province: String,
    val city: String,
    val district: String,
    val searchProductIds: Array<String>,
    val isContact: Boolean,
)
