package com.alvatix.meimiaomiao.entity

/**
 * Pairs a name with whether it is selected.
 */
data class SimpleMapStringBooleanBean(// 数据
        var name: String,
        var select: Boolean// 是否 选择
)
