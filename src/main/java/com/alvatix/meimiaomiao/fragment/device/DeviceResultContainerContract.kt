/*
 * Declares the view and presenter contract for the fragment that holds device results; the view
 * receives the device comparison list through setData.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.databinding.FragmentDeviceResultContainerBinding

/**
 * 装载设备结果 fragment
 */

class DeviceResultContainerContract {

    interface View : BaseView<FragmentDeviceResultContainerBinding> {

        /**数据*/
        fun setData(resultBean: List<DeviceComparison>)
    }

    interface Presenter : BasePresenter
}
