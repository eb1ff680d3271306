/*
 * Wraps one non-null list of TrolleyProduct items as a single group.
 */
package com.alvatix.meimiaomiao.bean

data class TrolleyOftenGoods(
        val goods:  List<TrolleyProduct>,
)
