/*
 * Click action that opens ProductQAListActivity for the loaded product, passing its name, first
 * picture, ids, selected spec discount price and the whole detail bean as JSON.
 */
package com.alvatix.meimiaomiao.fragment.commodity.device

import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.ProductQAListActivity
import com.alvatix.meimiaomiao.utils.glidePath

/**
 * 跳转到商品提问页面
 */
internal class CommodityDetailDeviceFragmentInitListenerClosure8x1(private val fragment: CommodityDetailDeviceFragment) : () -> Unit {

    override fun invoke() {
        // Does nothing until productDetailBean holds a value.
        val productDetailBean = fragment.viewModel.productDetailBean.value ?: return
        // Takes the first picture at size "400x400", or an empty string when there are no
        // pictures.
        var productImageUrl = productDetailBean.allPicture?.firstOrNull()?.glidePath("400x400", false)?.replace("//", "/") ?: ""

        ProductQAListActivity.ActionStart(
            fragment.context,
            fragment.viewModel.productId,
            productDetailBean.productName,
            productImageUrl,
            productDetailBean.productId,
            "",
            productDetailBean.selectStandard.discountPrice,
            Gson().toJson(productDetailBean)
        )
    }
}
