package com.alvatix.meimiaomiao.activity.reschedule

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivityRescheduleBinding
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.entity.user.Address

/**
 * Contract between RescheduleActivity (change the pickup address and time) and its presenter.
 */
interface RescheduleContract {
    interface View : BaseView<ActivityRescheduleBinding> {
        /** true for a repair order (寄修), whose pickup data comes with the intent. */
        val isRp: Boolean

        /** Shows presenter.address and presenter.pickupData. */
        fun setDetail()
    }

    interface Presenter : BasePresenter {
        /**
         * Null until the detail is loaded; commit does nothing while it is null.
         */
        var pickupData: PickupData?
        var address: Address
        /**
         * Needs pickupData and an address. Without an address it only shows a toast.
         */
        fun commit()
        fun getDetail(orderId: String)
    }
}
