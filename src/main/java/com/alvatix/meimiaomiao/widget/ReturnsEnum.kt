package com.alvatix.meimiaomiao.widget

//退货类型 0全部 1部分 2仅退款 3换货
enum class ReturnsEnum(val orderType : Int) {
    ALL(0), PART(1), ONLY(2), EXCHANGE(3)
}
