package com.alvatix.meimiaomiao.entity

/**
 * des:排位赛-- 分享对象
 * img: 分享朋友圈、微信需要的图
 * title; // 分享的标题
 * content; // 分享的内容
 * pageUrl; // 分享赛事跳转的H5链接
 */
data class RankingShare(
    val content: String,
    val img: String,
    val pageUrl: String,
    val title: String,
    val type: Int,
)
