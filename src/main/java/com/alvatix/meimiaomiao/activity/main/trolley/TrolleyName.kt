package com.alvatix.meimiaomiao.activity.main.trolley

//购物车界面状态
enum class TrolleyName {
    /**
     * Cart screen states. Exactly one applies at a time.
     */
    NORMAL, //正常状态
    EDIT, //编辑
    EMPTY //空
}
