/*
 * Defines the device page's contract: the view shows banners and a comparison count, and the
 * presenter loads the page data and runs a search for given text.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.FragmentDeviceBinding
import com.alvatix.meimiaomiao.entity.SocialStudyIndex

class DeviceContract {

    interface View : BaseView<FragmentDeviceBinding> {

        fun setBanners(list: List<SocialStudyIndex.BannerBean>)

        fun setPkCount(count: Int)
    }

    interface Presenter : BasePresenter {

        fun getData()

        fun getSearchData(text: String)
    }
}
