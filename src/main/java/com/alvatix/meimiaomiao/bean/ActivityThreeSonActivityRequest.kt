/*
 * Holds one sub-activity entry as plain data; link, title and isSpecialLink are required, while
 * the other three may be null.
 */
package com.alvatix.meimiaomiao.bean

data class ActivityThreeSonActivityRequest(
    val activityThreeSonActivityFontColor: String?,
    val activityThreeSonActivityImgUrl: String?,
    val activityThreeSonActivityLink: String,
    val activityThreeSonActivityTitle: String,
    val activityThreeSonActivityTitleBackgroundColor: String?,
    val isSpecialLink: String
)
