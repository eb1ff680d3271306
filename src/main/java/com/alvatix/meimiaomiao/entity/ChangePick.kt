/*
 * Carries pickup-change data: display texts, point and pickup flags, counts, an address and
 * time-slot choices.
 */
package com.alvatix.meimiaomiao.entity

import com.google.gson.annotations.SerializedName
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.entity.user.Address

/**
 * The SerializedName annotation makes Gson map the JSON key freenumber onto freeNumber.
 */
data class ChangePick (
    val afterText: String?,
    val usePoints: String?,
    val vipName: String?,
    val pickText: String?,
    val canPickUp: Boolean,
    val canUsePoints: Boolean,
    @SerializedName("freenumber")
    val freeNumber: Int,
    val hasPoints: Int,
    val remaining: String?,
    val address: Address?,
    val appointmentTime: List<PickerTimeBean>?
)
