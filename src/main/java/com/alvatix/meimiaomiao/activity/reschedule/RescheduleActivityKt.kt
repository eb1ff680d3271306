/*
 * Defines PATTERN, the month-and-day format RescheduleActivity shows pickup dates in.
 */
@file:JvmName("RescheduleActivityKt")

package com.alvatix.meimiaomiao.activity.reschedule

const val PATTERN = "MM月dd日"
