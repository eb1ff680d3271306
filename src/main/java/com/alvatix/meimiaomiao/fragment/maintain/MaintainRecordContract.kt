/*
 * Contract between the maintenance record list view and its presenter. The view shows a loaded
 * MaintainRecord, and the presenter fetches data and exposes a mutable pageIndex.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.MaintainRecord
import com.alvatix.meimiaomiao.databinding.FragmentMaintainRecordBinding

interface MaintainRecordContract {
    interface View : BaseView<FragmentMaintainRecordBinding> {
        fun setMaintainRecord(maintainRecord: MaintainRecord)
    }

    interface Presenter : BasePresenter {
        var pageIndex: Int

        fun getData(init: Boolean)
    }
}
