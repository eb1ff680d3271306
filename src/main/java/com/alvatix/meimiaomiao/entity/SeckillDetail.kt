package com.alvatix.meimiaomiao.entity

// 秒杀详情
data class SeckillDetail(
        val picturePath: String,// 秒杀 图像
        val price: Double,// mp 指导
        val salePrice: Double,// mp 售价
        val productName: String,// 秒杀 商品名称
        val startTime: String,// 秒杀 开始时间
        val endTime: String,// 秒杀 结束时间
        val usableEndTime: String,// 秒杀 可使用截止日期
        var startSeconds: Double,// 整理的 秒
        var endSeconds: Double,// 整理的 秒
        val searchProductId: String,// 规格 编号
        val id: Int// 秒杀 商品详情编号
)
