/*
 * Current membership level and progress beside next-level targets; only nextVipName may be null.
 */
package com.alvatix.meimiaomiao.bean

data class VIP(
    val needGrowth: Int,
    val nextVipId: Int,
    val nextVipName: String?,
    val userGrowth: Int,
    val currentMoney: Double,
    val needMoney: Double,
    val nextMoney: Double,
    val vipId: Int,
    val vipName: String
)
