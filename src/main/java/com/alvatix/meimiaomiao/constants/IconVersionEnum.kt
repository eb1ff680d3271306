/*
 * Maps an icon version code to a fully qualified component name, and getPackageNameByIconEnum
 * looks up a name by exact code.
 */
package com.alvatix.meimiaomiao.constants

/**
 * 描述：// 定义枚举，声明对应的值
 */
enum class IconVersionEnum(val iconEnum: String,val packageName: String) {
    ELEVEN("1111","com.alvatix.meimiaomiao.elevenActivity"),    // 1111
    TWELVE("1212","com.alvatix.meimiaomiao.twelveActivity"),    // 1212
    SIX("0618","com.alvatix.meimiaomiao.sixActivity"),    // 0618
    EIGHT("0828","com.alvatix.meimiaomiao.eightActivity"),    // 0828
    YEAR("1230","com.alvatix.meimiaomiao.yearActivity"),    // 1230
    NORMAL("1", "com.alvatix.meimiaomiao.MainActivity"), // 默认值
}

// 获取枚举对应值的函数
fun getPackageNameByIconEnum(iconEnum: String): String {
    // Searches the six entries in order and takes the first match; an unknown code such as "0101"
    // returns an empty string, not NORMAL's name.
    val result = IconVersionEnum.values().find { it.iconEnum == iconEnum }
    return result?.packageName ?: ""
}
