/*
 * Bundles a nullable SeckillDetail with a status string, a dealer flag and the server time.
 */
package com.alvatix.meimiaomiao.entity

data class SeckillActivityBean(
    val seckill: SeckillDetail?,
    val status: String,
    val isDealer: Boolean,
    val serverTime: Long
)
