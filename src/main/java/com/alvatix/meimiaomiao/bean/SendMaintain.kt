/*
 * Immutable value bundling address ID, description, image string, hoped time and phone.
 */
package com.alvatix.meimiaomiao.bean

data class SendMaintain(
     val addressId: String,
     val descrImages: String,
     val description: String,
     val hopeTakeTime: String,
     val phone: String
)
