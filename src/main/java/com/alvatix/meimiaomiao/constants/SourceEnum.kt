package com.alvatix.meimiaomiao.constants

//来源类型
enum class SourceEnum(val source: Int) {
    UNKNOWN(0),//默认
    BANNER(2),//banner
    ICON(3),//icon
    ADVERT(4),//广告
    A(5),//A区设备
    B(6),//B区设备
    C(8),//C区设备
    D(7),//D区设备
}
