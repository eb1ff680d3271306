package com.alvatix.meimiaomiao.entity

// 简单的 map bean
data class SimpleMapIntDoubleBean(// 数据
        var type: Int,
        var value: Double
)
