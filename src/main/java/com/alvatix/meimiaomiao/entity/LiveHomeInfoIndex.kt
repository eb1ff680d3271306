package com.alvatix.meimiaomiao.entity

/**
 * The live index (live-streaming/all-Live-Picture): the rooms in [allList] and the banner pages
 * above them in [allBannerPicture].
 */
data class LiveHomeInfoIndex(
    val allList: MutableList<LiveHomeInfo>? = null,
    val allBannerPicture: List<SocialStudyIndex.BannerBean>? = null,
)
