/*
 * Activity three data: a nullable list of sub-activity requests, copy text, a nullable title and a
 * String display flag.
 */
package com.alvatix.meimiaomiao.bean

data class ActivityThree(
    val activityThreeSonActivityRequestList: MutableList<ActivityThreeSonActivityRequest>?,
    val homeActivityThreeCopyWriting: String,
    val homeActivityThreeTitle: String?,
    val displayOrNot: String
)
