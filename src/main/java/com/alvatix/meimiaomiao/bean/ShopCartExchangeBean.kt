/*
 * @Parcelize generates the Parcelable code, so this exchange-product list and its price can travel
 * through Intents or Bundles.
 */
package com.alvatix.meimiaomiao.bean

import android.os.Parcelable
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCartExchangeBean(
    val changeProducts: List<ShopCartExchangeGood>,
    val price: Double
) : Parcelable
