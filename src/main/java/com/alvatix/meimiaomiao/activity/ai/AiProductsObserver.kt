package com.alvatix.meimiaomiao.activity.ai

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.bean.Products
import com.alvatix.meimiaomiao.bean.TrolleyProduct
import com.alvatix.meimiaomiao.http.HttpObserver

/**
 * The products an answer names (ConversationAdapter asks ApiClient.aiProducts for their numbers):
 * shown as cards under the answer, each with its price (1000000 for "询价", 0 hidden when the
 * price is not shown) and an add-to-cart button that reaches the screen through the
 * conversation adapter's string click. No product found: the card row stays hidden.
 */
open class AiProductsObserver(
    private val holder: ConversationAdapter.MessageHolder,
    private val adapter: ConversationAdapter,
    context: Context
) : HttpObserver<List<Products>>(context) {

    override fun success(resultBean: List<Products>?) {
        val products = resultBean.orEmpty().map {
            TrolleyProduct(
                name = it.name,
                picturePath = it.picturePath ?: "",
                discountPrice = it.discountPrice,
                price = when {
                    // A hidden price wins over a discount: when isNotShowPrice is "1" the card
                    // price is 0 even if discountPrice is set.
                    it.isNotShowPrice == "1" -> 0.0
                    it.discountPrice > 0 -> it.discountPrice
                    else -> it.price
                },
                productId = it.productId,
                searchProductId = it.searchProductId,
            )
        }
        // Visibility is set before the early returns, so an empty answer hides the row even when
        // the holder has no recycler.
        holder.groupProducts?.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        val recycler = holder.recyclerProducts ?: return
        if (products.isEmpty()) return
        // A rebound holder keeps the layout manager it already has; only the adapter is replaced.
        if (recycler.layoutManager == null) {
            recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Each call gets a fresh adapter with its own copy of the list, so cards from a previous
        // bind are not kept.
        recycler.adapter = ConversationProductsAdapter(context, products.toMutableList()).apply {
            adapter.itemStringClick?.let { addItemStringClick(it) }
        }
    }
}
