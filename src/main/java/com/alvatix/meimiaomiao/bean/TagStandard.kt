/*
 * Pairs a tag title and an integer type with an optional StandardResult.
 */
package com.alvatix.meimiaomiao.bean

data class TagStandard(
    val title: String,
    val type: Int,
    val standard: StandardResult? = null,
    val titleTag: String="",
)
