/*
 * Pairs a Field list with StandardResult items; neither property has @SerializedName, so Gson
 * matches the keys fields and products by name.
 */
package com.alvatix.meimiaomiao.bean

data class DeviceResult(
    val fields: List<Field>,
    val products: List<StandardResult>
)
