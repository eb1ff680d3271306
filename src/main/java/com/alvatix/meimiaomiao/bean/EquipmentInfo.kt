package com.alvatix.meimiaomiao.bean

/**
 * The device part of a product detail: [type] ("1" a device sold from stock, "2" a device on
 * quotation), its price text [priceStr] ("暂无报价" when there is none), the [usageTime] in days
 * of a used device, its parameters [fields], selling [points] and the [standardList] of its
 * specifications.
 */
data class EquipmentInfo(
    val type: String? = null,
    val priceStr: String = "",
    val usageTime: Int = 0,
    val fields: List<Field>? = null,
    val points: List<SellingPoint>? = null,
    val standardList: List<Standard> = emptyList(),
    val text: String? = null,
)
