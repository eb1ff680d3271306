/*
 * Contract for the maintenance record detail screen. The presenter fetches a record by its id, and
 * the view displays the resulting RecordItem.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.RecordItem
import com.alvatix.meimiaomiao.databinding.FragmentMaintainRecordDetailBinding

interface MaintainRecordDetailContract {
    interface View : BaseView<FragmentMaintainRecordDetailBinding> {
        fun setRecordItem(recordItem: RecordItem)
    }

    interface Presenter : BasePresenter {
        fun getData(id: String)
    }
}
