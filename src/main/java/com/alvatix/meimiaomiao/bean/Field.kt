package com.alvatix.meimiaomiao.bean

/**
 * One parameter of a device: [id] is the key its value is stored under in a compared product
 * (e.g. "priceStr"), [name] the label, and [value] the product's own value when it comes with the
 * device's info.
 */
data class Field(
    val id: String,
    val name: String,
    val value: String? = null,
    val seq: Int = 0,
)
