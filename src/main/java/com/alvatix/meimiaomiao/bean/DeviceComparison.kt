/*
 * Groups Standard entries with the thirdCId and thirdCName values; Gson reads standardList from
 * the JSON key equipment.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

data class DeviceComparison(
    val thirdCId: String,
    val thirdCName: String,
    @SerializedName("equipment")
    val standardList: List<Standard>
)
