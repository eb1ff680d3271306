/*
 * Groups one screen's two interfaces: the View, bound to FragmentDeviceComparisonBinding, accepts
 * a DeviceComparison list, while the Presenter offers a no-argument getData and a
 * deleteEquipmentCompare taking a string array.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.databinding.FragmentDeviceComparisonBinding

class DeviceComparisonContract {
    interface View : BaseView<FragmentDeviceComparisonBinding> {
        /**
         * 填充数据
         */
        fun setData(list: List<DeviceComparison>)
    }

    interface Presenter : BasePresenter {
        fun getData()
        fun deleteEquipmentCompare(arrays: Array<String>)
    }
}
