package com.alvatix.meimiaomiao.bean

/**
 * purchaseLimit is a Double threshold. For example, 99.0 means orders reaching 99 ship free, while
 * monthlyFreeShippingTimes counts free shipments per month.
 */
data class SftkConfig(
     //购物车特殊需求
     val cartOption: String,
     //购物车标语
     val cartTip: String,
     //订单常规标语
     val orderDefaultTip: String,
     //订单包邮标语
     val orderFreeShippingTip: String,
     //订单选择物流需求
     val orderLogisticsOption: String,
     //满XX元包邮
     val purchaseLimit: Double,
     //规则说明
     val ruleContent: String,
     //每月免邮规则
     val ruleName: String,
     //每月包邮次数
     val monthlyFreeShippingTimes: Int
)
