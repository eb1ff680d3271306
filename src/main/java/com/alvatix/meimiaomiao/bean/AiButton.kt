/*
 * Holds four button settings as strings; only the last two may be null.
 */
package com.alvatix.meimiaomiao.bean

data class AiButton(
    val deepThinking: String,
    val networkQuery: String,
    val aiRegards: String?,
    val isShowRegards: String?
)
