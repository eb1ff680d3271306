/*
 * Home screen data (activity, advert, banners, ads, icons and display flags), read from JSON with
 * Gson.
 */
package com.alvatix.meimiaomiao.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON keys webversion and indexIncon onto webVersion and indexIcon;
 * adList, webVersion and appIcon may be null.
 */
data class HomeFirst(
    val activityOne: ActivityOne,
    val advert: Advert,
    val backgroundImage: String,
    val banner: List<Banner>,
    val adUrl: String,
    val adVersion: String,
    val adLink: String,
    val adList: List<AdItem>?,
    val isShowBrain:String,
    val icon: List<Icon>,
    val showStockReg: Boolean,
    val show:Boolean,
    val isCancel:Boolean,


    val count: Int,
    @SerializedName("webversion") val webVersion: String?,
    val appIcon: String?,
    @SerializedName("indexIncon") val indexIcon: List<IconMain>



)
