/*
 * Describes a display tag with a title, a type and optional colors.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.JsonAdapter

data class Tag(
    val title: String,
    @JsonAdapter(FlexibleStringDeserializer::class)
    val type: String,
    val backgroundColor: String? = "",
    val lineColor: String? = "",
    val textColor: String? = "",
)
