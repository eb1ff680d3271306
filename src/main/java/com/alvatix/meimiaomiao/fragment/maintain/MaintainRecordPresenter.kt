/*
 * Loads pages of maintain records for a view, starting with page 1 when start runs and moving one
 * page further on each later load. Each request goes through ApiClient with an HttpObserver. On
 * success the whole result goes to the view. On failure the view's load-more is ended as failed
 * and the page index is moved back.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.MaintainRecord
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

//维修记录
class MaintainRecordPresenter(
    private val context: Context,
    private val view: MaintainRecordContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), MaintainRecordContract.Presenter {

    /**
     * Page number of the last request. getData changes it before sending, and the error callback
     * reads and lowers it afterwards.
     */
    override var pageIndex = 1

    override fun start() {
        getData(true)
    }

    /**
     * init=true reloads page 1, otherwise the index is advanced first, e.g. 1 -> 2, and set back
     * if the request then fails.
     */
    override fun getData(init: Boolean) {
        if (init) {
            pageIndex = 1
        } else {
            pageIndex += 1
        }
        ApiClient.appointmentRecordList(pageIndex,
            object : HttpObserver<MaintainRecord>(context) {
                override fun success(resultBean: MaintainRecord) {
                    view.setMaintainRecord(resultBean)
                }

                override fun error(result: ERROR, message: String) {
                    super.error(result, message)
                    // Ends the load-more state with a failure flag so the refresh layout leaves
                    // loading mode.
                    view.binding.smartRefresh.finishLoadMore(false)
                    // The guard keeps the index at 1 or above. For example, a failed request for
                    // page 3 leaves pageIndex at 2, so the next load-more asks for page 3 again.
                    if (pageIndex > 1) pageIndex -= 1
                }
            })
    }
}
