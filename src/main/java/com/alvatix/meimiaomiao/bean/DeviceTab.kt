package com.alvatix.meimiaomiao.bean

/**
 * One device category tab ("categorys" of a device page): its [id] and the [name] shown on the
 * tab and chip.
 */
data class DeviceTab(
    val id: String,
    val name: String,
)
