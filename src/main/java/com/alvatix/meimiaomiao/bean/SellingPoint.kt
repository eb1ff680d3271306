/*
 * Immutable value pairing a selling point's name with its introduction and body text.
 */
package com.alvatix.meimiaomiao.bean

data class SellingPoint(
     val name: String,
     //简介
     val introduction: String,
     //正文
     val content: String
)
