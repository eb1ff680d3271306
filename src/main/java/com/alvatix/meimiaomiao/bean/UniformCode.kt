/*
 * Immutable product record; uniformCode defaults to null and count to zero.
 */
package com.alvatix.meimiaomiao.bean

data class UniformCode(
    val amount: Int,
    val price: Double,
    val productId: String,
    val tag: String,
    val uniformCode: String? = null,
    val count:Int = 0
)
