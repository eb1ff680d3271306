/*
 * Handles download by mapping every product in the view's data list, selected or not, to its
 * productId and then asking the view to show its loading state.
 */
package com.alvatix.meimiaomiao.fragment.order.factory

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

/**----选择厂家P层类----**/
class SelectFactoryPresenter(private val context: Context,
                             private val view: SelectFactoryContract.View,
                             lifecycleOwner: LifecycleOwner):
                             LifecyclePresenter(lifecycleOwner),
                             SelectFactoryContract.Presenter {

    override fun start() { }

    /**
     * 收集产品ID并显示加载
     */
    override fun download() {
        val list = view.data.map { it.productId }.toTypedArray()
        view.showLoading()
    }
}
