/*
 * Pairs a banner path with its group of Banner entries.
 */
package com.alvatix.meimiaomiao.bean

data class MaintainBanner(
    val bannerPath: String,
    val bannerGroup: List<Banner>
)
