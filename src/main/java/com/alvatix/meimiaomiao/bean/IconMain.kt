/*
 * Keeps custom and default icon data as unparsed strings, with a navigation name.
 */
package com.alvatix.meimiaomiao.bean

data class IconMain(
    val customIcons: String,
    val defaultIcons: String,
    val effectiveType: String,
    val navigationName: String
)
