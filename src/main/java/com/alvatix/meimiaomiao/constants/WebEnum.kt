/*
 * Web page entries pairing a display title with a link fragment.
 */
package com.alvatix.meimiaomiao.constants

enum class WebEnum(val title: String, val link: String) {
    RANKING("苗苗排行榜", "chart"),
}
