package com.alvatix.meimiaomiao.activity.reschedule

/**
 * One selectable slot in the pickup picker; all fields default so Gson can build it.
 */
data class PickerTime constructor(
    var canChoose: Boolean = true,
    var isChoose: Boolean = false,
    var pickUpTime: String = "",
    var isTime: Boolean = true,
) {
    /** utils/TimeUtil.kt builds the fixed slots by their time alone: PickerTime(time = "9:00-13:00"). */
    constructor(time: String) : this(pickUpTime = time)
}
