/*
 * Maps each review progress code to the status text shown.
 */
package com.alvatix.meimiaomiao.constants

enum class AuthenticationProgressEnum(val progress: Int, val tips: String) {
    UNKNOWN(-1, "未认证"),
    HALFWAY(0, "温馨提示：审核中"),
    PASS(1, "审核通过"),
    OTHER(2, "其它"),
}
