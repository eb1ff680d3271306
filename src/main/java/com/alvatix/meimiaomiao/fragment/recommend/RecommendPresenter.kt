/*
 * Loads recommended products through ApiClient when started and hands the list to the view; the
 * lifecycle owner goes to LifecyclePresenter.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class RecommendPresenter(
    private val context: Context,
    private val view: RecommendContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), RecommendContract.Presenter {


    override fun start() {
        // Only onSuccess is overridden here.
        ApiClient.enjoyProducts(object : RxObserver<ResultBean<List<RecommendProductsBean>>>() {
            override fun onSuccess(resultBean: ResultBean<List<RecommendProductsBean>>) {
                // An unsuccessful result or an empty list leaves the view untouched, so it keeps
                // whatever it showed before.
                if (resultBean.isSuccess && resultBean.response.isNotEmpty()) {
                    view.setData(resultBean.response)
                }
            }
        })
    }

}
