/*
 * Fetches old accounts and imports one by frozen user id through ApiClient, and reports results to
 * the view. After a successful import it shows a toast and calls getData again, so the list is
 * reloaded from the server. start does nothing, so the view has to call getData itself.
 */
package com.alvatix.meimiaomiao.fragment.old

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.OldAccount
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.toast

//老帐号
class OldPresenter(
    private val context: Context,
    private val view: OldContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), OldContract.Presenter {


    override fun getData() {
//API 获取老帐号列表
        ApiClient.searchOldAccount(object : HttpObserver<List<OldAccount>>(context) {
            override fun success(resultBean: List<OldAccount>?) {
                // The result may be null, and it is passed on unchanged; the view decides how to
                // handle it.
                view.setList(resultBean)
            }
        })
    }

    override fun imported(frozenUserId: String) {
        //API 导入接口
        ApiClient.oldImported(frozenUserId, object : HttpObserver<String>(context) {
            override fun success(resultBean: String?) {
                "导入成功".toast(context)
                //刷新列表
                getData()
            }
        })
    }

    override fun start() {}

}
