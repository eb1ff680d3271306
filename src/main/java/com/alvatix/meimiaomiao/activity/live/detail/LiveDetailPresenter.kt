/*
 * Loads a streamer's profile and history replays page by page and sends follow and live-reminder
 * requests through ApiClient, passing each result back to the screen. page is shared with the
 * screen, which raises it before calling getData; a result for page 1 goes to setData and later
 * pages go to setLoadingData. userId is taken from each successful page response and is used by
 * remind, so remind depends on getData having succeeded first.
 */
package com.alvatix.meimiaomiao.activity.live.detail

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.constants.PushEnum
import com.alvatix.meimiaomiao.entity.LiveUserInfo
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils

/**
 * 直播列表页面列表的展示逻辑
 */
class LiveDetailPresenter(private val context: Context, private val view: LiveDetailContract.View, lifecycleOwner: LifecycleOwner) : LifecyclePresenter(lifecycleOwner), LiveDetailContract.Presenter {

    private lateinit var userId: String
    override fun getFiles(): List<LiveUserInfo.FileListBean> {
        // Returns a new empty list on every call.
        return ArrayList()
    }

    override var page: Int = 1
    /**
     * Fixed number of replays requested per page.
     */
    private val pageSize: Int = 20


    override fun start() {
    }

    /**
     * 历史回放
     */
    override fun getData() {
        view.showLoading()
        ApiClient.liveHistory(ArrayMap<String, Any>().apply {
            put("userId", view.userId)
            put("cid", view.cid)
            put("pageIndex", page)
            put("pageSize", pageSize)
        }, object : RxObserver<ResultBean<LiveUserInfo>>() {
            override fun onSuccess(resultBean: ResultBean<LiveUserInfo>) {
                view.hiddenLoading()
                // A null response only hides the loading view; the stored userId is replaced on
                // every successful page.
                resultBean.response?.let{
                    userId = it.userId
                    if (page == 1) {
                        view.setData(it)
                    } else {
                        view.setLoadingData(it)
                    }
                }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
                // The screen raised the page before asking, so a failed page is asked for again.
                if (page > 1) page--
            }
        })
    }


    /**
     * 关注和取关
     */
    override fun updateFollow(follow: Boolean) {
        // No loading view is shown and only success is handled here, so the screen's follow state
        // changes only after the server accepts the request.
        ApiClient.liveFollow(view.userId, follow, object : RxObserver<ResultBean<String>>() {
            override fun onSuccess(resultBean: ResultBean<String>) {
                view.setFollow(follow)
            }
        })
    }

    /**
     * 直播提醒
     */
    override fun remind(remind: Boolean) {
        view.showLoading()
        // The push payload is built from the live reminder type, the room id and the userId stored
        // by getData, then sent along with the on or off flag.
        val map = LumberUtils.jPush(ArrayMap<String, String>().apply {
            put("type", PushEnum.LIVE.type)
            put("cid", view.cid)
            put("userId", userId)
        })
        ApiClient.liveReminder(view.cid, map, remind, object : RxObserver<ResultBean<String>>() {
            override fun onSuccess(resultBean: ResultBean<String>) {
                view.hiddenLoading()
                // On success the server's own message is shown as the toast.
                view.showToast(resultBean.message)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.hiddenLoading()
            }
        })
    }

}
