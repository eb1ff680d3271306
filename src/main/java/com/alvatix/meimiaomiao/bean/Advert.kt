/*
 * Holds an advert's start and end times and two URL strings, all nullable.
 */
package com.alvatix.meimiaomiao.bean

data class Advert (
    val advertEndTime: String?,
    val advertLink: String?,
    val advertStartTime: String?,
    val advertUrl: String?
)
