/*
 * Parcelable invoice record, so it can be passed between Android components in an Intent or
 * Bundle.
 */
package com.alvatix.meimiaomiao.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.collections.emptyList

/**
 * Every field has a default, but fpUrlList is nullable and must be null-checked.
 */
@Parcelize
data class Invoice(
    val fpUrl: String = "",
    val saleBlueNo: String = "",
    /**
     * 多张发票
     */
    val fpUrlList: List<String>? = emptyList()
) : Parcelable
