/*
 * Immutable record of one product tag: its id, type and name, none nullable.
 */
package com.alvatix.meimiaomiao.bean

data class ProductTags(
    val tagId: String,
    val tagType: String,
    val tagName: String
)
