package com.alvatix.meimiaomiao.entity

// 简单的 map
data class SimpleMapIntStringBean(// 数据
        var type: Int,
        var value: String
)
