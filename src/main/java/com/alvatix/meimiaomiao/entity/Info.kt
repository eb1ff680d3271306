/*
 * Mutable item model in which every field has a default, so callers can set only the fields they
 * need.
 */
package com.alvatix.meimiaomiao.entity

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.alvatix.meimiaomiao.inter.ClickType

/**
 * colorResId and dimenResId are annotated as Android color and dimension resource ids, with 0 as
 * the default; clickType defaults to null.
 */
data class Info(
    var type: Int = 0,
    var address: String = "",
    var change: Boolean = false,
    var header:String = "",
    var mapKey: String = "",
    var mapValue: String = "",
    var tips: String= "",
    var person: String = "",
    @ColorRes val colorResId: Int = 0,
    @DimenRes val dimenResId: Int = 0,
    var clickType: ClickType? = null,
)
