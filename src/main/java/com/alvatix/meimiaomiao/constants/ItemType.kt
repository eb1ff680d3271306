package com.alvatix.meimiaomiao.constants

/**
 * View-type ids for mixed lists; gaps or duplicates would send rows to the wrong holder.
 */
enum class ItemType(val type: Int) {
    NULL(0),
    SPACE(1),
    ITEM(2),
    END(3),
    LINE(4),
    HEADER(5),//头布局
    DYNAMIC_ONE(6),//单张图动态
    DYNAMIC_NINE(7),//9张图动态
    DYNAMIC_VIDEO(8),//视频
    DYNAMIC_ARTICLE(9),//文章
    DYNAMIC_CASE(10),//病历
    DYNAMIC(11),//适配动态详情
}
