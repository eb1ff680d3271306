package com.alvatix.meimiaomiao.entity

import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.entity.user.Address

/**
 * des:取件信息数据
 * 用于储存预约取件的信息用于提交给服务器
 */
data class PickupData(
    var afterNo: String? = null,
    /** 地址ID **/
    var addressId: String = "",
    /** 是否是尽快取（如果是尽快取就没有pickTime） **/
    var isRealTime: Boolean = false,
    /** 取件时间（尽快取没有）**/
    var pickDate: String? = null,
    /** 取件当前时间段（响应数据 appointmentTime 下 timeSoltslt） **/
    var pickTime: String = "",
    var address: Address? = null,
    var isFree: Boolean? = false,
    /** 使用积分 **/
    var usePoints: Int = 0,
    /** 选择取件时间，尽快取没有该项 **/
    var appointmentTime: List<PickerTimeBean>? = null,
    var operators: String? = null,
    var phone: String? = null,
    /** 是否是订单的取件（修改退货方式时选择的取件） **/
    var isPickOrder: Boolean = false
)
