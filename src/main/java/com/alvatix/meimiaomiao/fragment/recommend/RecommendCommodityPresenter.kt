/*
 * Fetches the enjoy-products recommendation list through ApiClient and hands it to the view's
 * setData. It keeps no state of its own, so each start call issues a new request.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class RecommendCommodityPresenter(
    private val context: Context,
    private val view: RecommendCommodityContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner),
    RecommendContract.Presenter {

    override fun start() {
        ApiClient.enjoyProducts(object: RxObserver<ResultBean<List<RecommendProductsBean>>>() {
            override fun onSuccess(resultBean: ResultBean<List<RecommendProductsBean>>) {
                // An unsuccessful or empty response leaves the view untouched, so the adapter
                // stays empty and the fragment's next onResume requests again.
                if (resultBean.isSuccess() && resultBean.response.isNotEmpty()) {
                    view.setData(resultBean.response)
                }
            }
        })
    }

}
