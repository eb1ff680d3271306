/*
 * Holds one brand entry: a title, a picture path and a link.
 */
package com.alvatix.meimiaomiao.bean

data class BrandBean(val link: String, val picturePath: String, val title: String)
