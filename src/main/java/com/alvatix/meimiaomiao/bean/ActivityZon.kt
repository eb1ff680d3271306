/*
 * Plain data for one activity item; only backgroundColor is a var, so callers can reassign it
 * after construction.
 */
package com.alvatix.meimiaomiao.bean

data class ActivityZon(
    var backgroundColor: String?,
    val displayOrNot: String?,
    val fontColor: String,
    val link: String?,
    val priceBackground: String,
    val recordActivities: String,
    val title: String
)
