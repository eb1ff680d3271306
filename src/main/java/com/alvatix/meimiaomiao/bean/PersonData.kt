/*
 * Holds the person data Gson parses from JSON, adding orders, membership flags and config to the
 * inherited UserInfo fields.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName
import com.alvatix.meimiaomiao.entity.user.UserInfo

data class PersonData(
    val orders: List<PersonOrder>,
    val isAuthing: Boolean,
    val isPlus: Boolean,
    val isMajor: Boolean,
    val userId: String?,
    @SerializedName("oldaccountcount")
    val oldCount: Int,
    val attachmentsEmail: String?,
    val canBuyHY: Boolean, // 是否可以购买会员
    val productHy: List<String>,
    val sftkConfig: SftkConfig?,
): UserInfo()
