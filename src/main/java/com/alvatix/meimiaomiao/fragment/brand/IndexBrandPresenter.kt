/*
 * Loads brands from the API, flattens them into header and item sections plus a list of letters,
 * and passes the sections to the view.
 */
package com.alvatix.meimiaomiao.fragment.brand

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.SearchBrand
import com.alvatix.meimiaomiao.brand_index.IndexSection
import com.alvatix.meimiaomiao.brand_index.IndexVideo
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ResultBean
import com.alvatix.meimiaomiao.http.RxObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.RxUtils
import java.util.concurrent.TimeUnit

class IndexBrandPresenter(private val context: Context, private val view: IndexBrandContract.View, lifecycleOwner: LifecycleOwner) : LifecyclePresenter(lifecycleOwner),
    IndexBrandContract.Presenter {
    override fun delayViewGone(view: TextView, milliseconds: Long, gone: Boolean) {
        // The hide runs after the delay, on the timer that RxUtils.timerUI builds, and the timer
        // is registered through addDisposable.
        addDisposable(RxUtils.timerUI(milliseconds, TimeUnit.MILLISECONDS) {
            view.visibility = View.GONE
        })
    }

    override fun start() {
    }

    /**
     * Reading either list before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var textList: MutableList<String>
    override lateinit var indexList: MutableList<IndexSection>
    override fun getData() {
        ApiClient.searchBrand(object : RxObserver<ResultBean<MutableList<SearchBrand>>>() {
            override fun onSuccess(resultBean: ResultBean<MutableList<SearchBrand>>) {
                // Each success builds fresh lists. For example, a response with A [x, y] and B [z]
                // gives indexList [A, x, y, B, z] and textList [A, B].
                indexList = mutableListOf()
                textList = mutableListOf()
                for (brand in resultBean.response) {
                    indexList.add(IndexSection(true, brand.key))
                    textList.add(brand.key)
                    for (bean in brand.list) {
                        indexList.add(IndexSection(IndexVideo(bean.title, bean.picturePath,bean.link), true))
                    }
                }
                view.setData(indexList)
            }

        })
    }
}
