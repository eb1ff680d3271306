package com.alvatix.meimiaomiao.bean

/**
 * 活动一
 */
data class ActivityOne(
    val activityOneBackgroundImgUrl: String,
    val activityOneBannerList: List<Banner>,
    val activityOneSonActivity: List<ActivityOneSonActivity>
)
