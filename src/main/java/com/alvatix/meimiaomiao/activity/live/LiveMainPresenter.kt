/*
 * Sends the live-list screen's requests through ApiClient and hands the results back to the view.
 * getData passes the home payload to setData, while remind and updateFollow send a toggle and
 * report the outcome by toast. getAllProhibitedWords stores the server's word list through
 * LumberUtils. Only remind shows a loading indicator, and it hides it on both success and error.
 */
package com.alvatix.meimiaomiao.activity.live

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.constants.PushEnum
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

class LiveMainPresenter(
    private val context: Context,
    private val view: LiveMainContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), LiveMainContract.Presenter {
    
    /**
     * Nothing loads here; the activity calls getData itself from initData and on refresh.
     */
    override fun start() {
    }
    
    override fun getData() {
        // Only success is handled here; errors are left to RxObserver's own onError.
        ApiClient.liveAll(object : RxObserver<ResultBean<LiveHomeInfoIndex>>() {
            override fun onSuccess(resultBean: ResultBean<LiveHomeInfoIndex>) {
                view.setData(resultBean.response)
            }
        })
    }
    
    override fun remind(cid: String, userId: String,remind: Boolean) {
        view.showLoading()
        // Builds the push payload from the push type plus the room and anchor ids. It is passed
        // through LumberUtils.jPush and sent together with cid and the remind flag.
        val map = ArrayMap<String, String>().apply {
            put("type", PushEnum.LIVE.type)
            put("cid", cid)
            put("userId", userId)
        }
        ApiClient.liveReminder(cid, LumberUtils.jPush(map), remind, object : RxObserver<ResultBean<String>>() {
            override fun onError(e: Throwable) {
                // super.onError keeps the base error handling, and hiding the loader afterwards
                // stops it from staying on screen after a failed request.
                super.onError(e)
                view.hiddenLoading()
            }
            
            override fun onSuccess(resultBean: ResultBean<String>) {
                view.hiddenLoading()
                view.showToast(resultBean.message)
            }
        })
    }
    
    override fun updateFollow(position: Int, userId: String, follow: Boolean) {
        ApiClient.liveFollow(userId, follow, object : RxObserver<ResultBean<String>>() {
            override fun onSuccess(resultBean: ResultBean<String>) {
                // The view changes only after the request succeeds, so a failed request leaves the
                // row as it was.
                view.setFollow(position, follow)
                if (follow) view.showToast("关注成功")
                else view.showToast("取消成功")
            }
        })
    }
    
    override fun getAllProhibitedWords() {
        ApiClient.prohibitedWords(object : HttpObserver<List<String>>(context) {
            override fun success(resultBean: List<String>) {
                // Saved under the "prohibited_words" key; this runs on each resume of the list
                // screen.
                LumberUtils.saveSpStringAny(context, "prohibited_words", resultBean, "ALL")
            }
        })
    }
}
