package com.alvatix.meimiaomiao.constants

/**
 * Backend status codes; UNKNOWN uses -1 so it never collides with a real role, and CLINIC starts
 * at 0.
 */
enum class AuthenticationEnum(val authentication: Int) {
    UNKNOWN(-1),//未认证
    CLINIC(0),//诊所
    DRUGSTORE(1),//药店
    DEALER(2),//经销商
}
