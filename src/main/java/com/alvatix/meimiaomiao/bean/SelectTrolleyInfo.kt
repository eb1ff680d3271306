/*
 * Immutable cart-selection summary: price and count for all selected items and the exchange part,
 * their product lists, plus a string check list.
 */
package com.alvatix.meimiaomiao.bean

data class SelectTrolleyInfo(
     val selectPrice: Double,
     val selectCount: Int,
     val selectExchangePartPrice: Double,
     val selectExchangePartCount: Int,
     val selectListAll: List<TrolleyProduct>,
     val selectListPart: List<TrolleyProduct>,
     val checkList: List<String>
)
