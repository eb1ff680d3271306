/*
 * Opens the AI screen for the loaded product detail. It passes a 400x400 first-picture URL, the
 * name, both ids, the selected standard's discount price and the whole detail as JSON. It returns
 * early when no detail is loaded.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.ai.AiActivity
import com.alvatix.meimiaomiao.utils.glidePath

internal class CommodityDetailFragmentInitListenerClosure16x1(private val fragment: CommodityDetailFragment) : () -> Unit {
    override fun invoke() {
        val data = fragment.viewModel.productDetailBean.value ?: return
        // A missing first picture becomes an empty URL; every "//" is collapsed to "/", except
        // one after a scheme.
        val url = data.allPicture?.firstOrNull()
            ?.glidePath("400x400", false)
            ?.replace(Regex("(?<!:)//"), "/")
            ?: ""
        val standard = data.selectStandard
        // With no selected standard or no discount price, 0.0 is sent.
        val price = standard?.discountPrice ?: 0.0
        AiActivity.startAi(
            fragment.context,
            fragment.viewModel.productId,
            url,
            data.productName.orEmpty(),
            data.productId.orEmpty(),
            price,
            Gson().toJson(data),
        )
    }
}
