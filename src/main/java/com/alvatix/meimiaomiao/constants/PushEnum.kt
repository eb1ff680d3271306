/*
 * Push message type codes compared as strings, so "001" differs from "1".
 */
package com.alvatix.meimiaomiao.constants

enum class PushEnum(val type: String) {
    LIVE("001"),
    ORDER("002"),
    GOODS("10"),
    WEB("11"),
    HOME("12"),
    COUPON("13"),
    ORDER_DETAIL("14"),
    AFTER_SALE("15"),
}
