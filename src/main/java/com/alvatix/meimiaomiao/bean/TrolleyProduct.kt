package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName
import com.alvatix.meimiaomiao.entity.SecKill
import com.alvatix.meimiaomiao.entity.ShopCart

//购物车
data class TrolleyProduct(
    var amount: Int = 0, // 购物车支持的数量
    val isBuyAmount: Int = 0,
    val stock: Int = 0, // 库存
    val discountPrice: Double = 0.0, // 折扣价
    @SerializedName(value = "name", alternate = ["productName"])
    var name: String = "", // 商品名称
    var picturePath: String = "", // 商品图片
    val uniformCode: String? = null, // 条形码
    val price: Double = 0.0, // 商品价格 会员价
    val originalPrice: Double = 0.0, // 商品原价
    val unitPrice: Double = 0.0, // 商品单价
    val plusPrice: Double = 0.0, // 加价购
    var productId: String = "", // 商品id
    val searchProductId: String = "", // 商品id
    var standard: String? = null, // 规格
    val isBuyLimited: Boolean = false, // 是否限购
    val isRecommend: Boolean = false, // 是否推荐
    val tags: List<ShopCart.TagBean>? = null, // 标签
    var check: Boolean = false,// 选中
    var isSftk: Boolean = false, // 是否是闪购条目数据
    val canChangeProduct: CanProduct? = null, // 缺货商品提交订单，可以选择代替商品
    val changeProduct: List<TrolleyProduct>? = null, // 缺货商品提交订单，可以选择代替商品
    @SerializedName("preSeckill")
    val canSecKill: Boolean = false, // 是否秒杀商品
    val isPre: Boolean = false,
    val canExchange: Boolean = false, // 是否兑换商品
    var hasRegistration: Boolean = true, // 是否预约商品
    var tagType: String? = null, // 商品标签类型
    val storeId: String? = null, // 门店id
    @SerializedName("seckill")
    val secKill: SecKill? = null, // 秒杀数据
    val weight: Double = 0.0, // 商品重量
    val productTags: List<ProductTags>? = null, // 商品标签
)
