/*
 * Runs as a no-argument action: it reads the product detail from the fragment's view model and,
 * only when one is loaded, starts the Q&A list screen with that product's data.
 */
package com.alvatix.meimiaomiao.fragment.commodity.specification

import com.google.gson.Gson
import com.alvatix.meimiaomiao.activity.ProductQAListActivity
import com.alvatix.meimiaomiao.utils.glidePath

// Opens the product Q&A list for the currently loaded product.
internal class CommodityDetailSpecificationFragmentInitListenerClosure3x1(
    private val fragment: CommodityDetailSpecificationFragment,
) : () -> Unit {

    override fun invoke() {
        val value = fragment.viewModel.productDetailBean.value
        if (value != null) {
            // Only the first picture is used; with no pictures, or a null result along the chain,
            // the image argument becomes an empty string.
            val picture = value.allPicture?.getOrNull(0)
                ?.glidePath("400x400", false)
                ?.replace("//", "/")
                ?: ""
            // Passes both the view model's product id and the bean's own id, the selected
            // standard's discount price, and the whole bean serialised to JSON with Gson.
            ProductQAListActivity.ActionStart(
                fragment.context,
                fragment.viewModel.productId,
                value.productName,
                picture,
                value.productId,
                "",
                value.selectStandard.discountPrice,
                Gson().toJson(value),
            )
        }
    }
}
