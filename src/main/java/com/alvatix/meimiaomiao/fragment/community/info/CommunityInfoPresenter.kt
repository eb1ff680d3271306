/*
 * Drives the community profile screen through ApiClient calls, with results delivered to
 * HttpObserver callbacks. getData shows loading, fetches CommunityInfo, and passes it to
 * view.setInfo. caseIsBuy either asks the caller to handle a purchase or opens the patient detail
 * screen directly, while buyCase opens the detail screen after a successful purchase. start
 * subscribes to the rx bus under rxBusKey through addDisposable.
 */
package com.alvatix.meimiaomiao.fragment.community.info

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.activity.PatientDetailActivity
import com.alvatix.meimiaomiao.bean.CaseIsBuy
import com.alvatix.meimiaomiao.bean.CommunityInfo
import com.alvatix.meimiaomiao.fragment.community.CommunityViewModel
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class CommunityInfoPresenter(
    private val context: Context,
    private val view: CommunityInfoContract.View,
    private val viewModel: CommunityViewModel,
    lifecycleOwner: LifecycleOwner,
) : LifecyclePresenter(lifecycleOwner), CommunityInfoContract.Presenter {
    override var page: Int = 1
    override val pageSize: Int = 10
    override fun buyCase(id: String, onFun: (Boolean) -> Unit) {
        ApiClient.buyCase(id, object : HttpObserver<String>(context){
            override fun success(resultBean: String?) {
                PatientDetailActivity.ActionStart(context, id)
            }
        })
    }

    override fun caseIsBuy(id: String, onBuy: (caseIsBuy: CaseIsBuy) -> Unit) {
        ApiClient.caseIsBuy(id, object : HttpObserver<CaseIsBuy>(context){
            override fun success(resultBean: CaseIsBuy) {
                // The onBuy callback runs only for a paid case that is neither the user's own nor
                // already bought. For example, integrate 5 with isMy false and isBuy false invokes
                // onBuy, while isBuy true goes straight to PatientDetailActivity.
                if(resultBean.integrate > 0 && !resultBean.isMy && !resultBean.isBuy){
                    onBuy.invoke(resultBean)
                }else PatientDetailActivity.ActionStart(context, id)
            }
        })
    }

    override fun upvote(id: String, position: Int, check: Boolean) {
    }


    override fun getData(refresh: Boolean, size: Int) {
        view.showLoading()
        ApiClient.getCommunityInfo(object : HttpObserver<CommunityInfo>(context) {
            // The base error handling runs first, then the loading indicator is hidden.
            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                view.hiddenLoading()
            }

            override fun success(resultBean: CommunityInfo?) {
                // Only a non-null result reaches setInfo, and the loading indicator is hidden
                // after the view is filled.
                if (resultBean != null) {
                    view.setInfo(resultBean)
                    view.hiddenLoading()
                }
            }
        })
    }

    override fun start() {
        // The bus handler branches on the message text. The subscription is handed to
        // addDisposable together with rxBusKey.
        addDisposable(LumberUtils.rxBusSubscribe {
            when (it.message) {
                "dynamic_refresh" -> {
                }
                "dynamic_attention" -> {
                }
            }
        }, rxBusKey)
    }
}
