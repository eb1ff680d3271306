/*
 * Groups one pickup day's date and weekday with the time slots offered that day.
 */
package com.alvatix.meimiaomiao.activity.reschedule

data class PickerTimeBean constructor(
    var pickUpdate: String = "",
    var times: List<PickerTime>? = null,
    var week: String? = null,
    var check:Boolean = false
)
