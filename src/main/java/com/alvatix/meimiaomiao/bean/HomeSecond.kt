/*
 * Groups activity sections, a live flag and products; only activityZon can be null.
 */
package com.alvatix.meimiaomiao.bean

data class HomeSecond(
    val activityThree: ActivityThree,
    val isLive: Boolean,
    val activityTwo: List<ActivityTwo>,
    val activityZon: ActivityZon?,
    val products: List<Products>
)
