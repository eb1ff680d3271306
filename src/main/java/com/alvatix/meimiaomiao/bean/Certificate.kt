/*
 * Immutable name, time and url, plus mutable check and have flags defaulting to false.
 */
package com.alvatix.meimiaomiao.bean

data class Certificate(
    val name: String,
    val time: String,
    val url: String,
    var check: Boolean = false,
    var have: Boolean = false,
)
