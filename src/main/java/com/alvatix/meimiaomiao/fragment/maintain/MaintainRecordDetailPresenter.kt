/*
 * Loads one appointment record through ApiClient for the detail view. On success it forwards the
 * parsed RecordItem to the view's setRecordItem.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.RecordItem
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter

class MaintainRecordDetailPresenter(
    private val context: Context,
    private val view: MaintainRecordDetailContract.View,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), MaintainRecordDetailContract.Presenter {
    override fun getData(id: String) {
        // The observer is given the context. Only the success path is overridden here.
        ApiClient.appointmentDetail(id, object : HttpObserver<RecordItem>(context) {
            override fun success(resultBean: RecordItem) {
                view.setRecordItem(resultBean)
            }
        })
    }

    /**
     * There is nothing to set up, so the detail load is triggered only through getData.
     */
    override fun start() {

    }
}
