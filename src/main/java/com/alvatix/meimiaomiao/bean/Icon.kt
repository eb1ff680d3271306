/*
 * Describes one icon by image, name and sort order; iconLink may be null.
 */
package com.alvatix.meimiaomiao.bean

data class Icon(
    val iconImgUrl: String,
    val iconLink: String?,
    val iconName: String,
    val iconSort: Int
)
