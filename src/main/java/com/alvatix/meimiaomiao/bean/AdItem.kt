/*
 * Plain data for one ad, carrying its URL, link and version as non-null strings.
 */
package com.alvatix.meimiaomiao.bean

data class AdItem (
    val adUrl:String,
    val adLink:String,
    val adVersion:String
)
