package com.alvatix.meimiaomiao.entity

// 简单的 map
data class SimpleMapStringStringBean(// 名称
        var type: String,
        // 数据
        var value: String
)
