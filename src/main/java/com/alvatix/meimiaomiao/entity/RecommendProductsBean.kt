package com.alvatix.meimiaomiao.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A recommended product as the server lists it (home, person, cart and detail pages), or one
 * built from a cart line. The Java screens read [name], [price], [oldPrice], [picturePath] and
 * [link] (the product link or id the tap opens); [name] and [picturePath] default to
 * [productName] and [cover] when a cart line is turned into a recommendation.
 * Gson fills the fields by name; everything has a default, so the class also has a no-argument
 * constructor.
 */
@Parcelize
data class RecommendProductsBean(
    var searchProductId: String? = null,
    var productName: String? = null,
    var skucode: String? = null,
    var sf_tag: String? = null,
    var wn_tag: String? = null,
    var ssbc_tag: String? = null,
    var group_start_price: Double = 0.0,
    var product_num: Int = 0,
    var productSpecificationName: String? = null,
    var productId: String? = null,
    var productSpecificationId: String? = null,
    var typeId: Int = 0,
    var cover: String? = null,
    var price: Double = 0.0,
    var stock: Int = 0,
    var isRecommend: Boolean = false,
    var amount: Int = 0,
    var tagType: String? = null,
    var freight: Double = 0.0,
    var groupPrice: Double = 0.0,
    var needSelectNumber: Int = 0,
    var is_store: Int = 0,
    var is_ladder_weighing: Int = 0,
    var startCount: Int = 0,
    var uuid: String? = null,
    var name: String? = productName,
    var oldPrice: Double = 0.0,
    var picturePath: String? = cover,
    var link: String? = null,
) : Parcelable
