/*
 * Dynamic feed tabs with titles; the type codes skip 3 to 5.
 */
package com.alvatix.meimiaomiao.constants

//根据此类标识显示对应的页面
enum class DynamicEnum(val title: String, val type: Int) {
    ONE("关注", 1),
    TWO("动态", 2),
    SIX("病例", 6),
    SEVEN("视频", 7),
}
