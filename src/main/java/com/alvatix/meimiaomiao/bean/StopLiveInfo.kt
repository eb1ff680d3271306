/*
 * Pairs two integer totals, allIntimacy and allIntegral, as an immutable value object.
 */
package com.alvatix.meimiaomiao.bean

data class StopLiveInfo(val allIntimacy: Int, val allIntegral: Int)
