/*
 * Observes a full-gift lookup. When the result reports a gift, it shows the gift dialog through
 * Context.giftShow, and on confirm it passes a fresh copy of the product list to onFun. When there
 * is no gift or the request fails, it calls onCancel.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import com.alvatix.meimiaomiao.bean.FullGift
import com.alvatix.meimiaomiao.bean.Product
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver

class LumberUtilsGetFullGiftClosure(private val context: Context?,private val onCancel: () -> Unit,private val onFun: (data: MutableList<Product>) -> Unit) : HttpObserver<FullGift>(context) {


    override fun success(resultBean: FullGift) {
        if(resultBean.hasFullGift){
            // With a null context, no dialog is shown and neither callback runs.
            context?.giftShow(resultBean.products.toMutableList(), onFun = {
                onFun(resultBean.products.toMutableList())
            }, onCancel = {onCancel()})
        }else {
            onCancel()
        }
    }

    override fun error(resultBean: ERROR, message: String) {
        super.error(resultBean, message)
        onCancel()
    }
}
