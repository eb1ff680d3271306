/*
 * Plain data for one activity entry; the link is required, but all three image URLs may be null.
 */
package com.alvatix.meimiaomiao.bean

data class ActivityTwo(
    val activityTwoActivityImgUrl: String?,
    val activityTwoActivityType: Int,
    val activityTwoLink: String,
    val activityTwoLiveConductImgUrl: String?,
    val activityTwoLivePreviewImgUrl: String?,
    val isSpecialLink: String
)
