/*
 * Search result categories, each paired with a label kept in text.
 */
package com.alvatix.meimiaomiao.adapter

enum class SearchResultType(val text: String) {
    TOP_UP("苗苗充值"),
    NORMAL("normal"),
    STOCK_OUT("stock_out"),
    SUBSCRIBE("subscribe"),
    PRE_SELL("pre_sell"),
    EXT("ext"),
    DEVICE("device"),
}
