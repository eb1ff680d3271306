/*
 * Defines the social main screen's view and presenter contracts: the view, bound to
 * ActivitySocialMainBinding, takes banner lists through setBanners, while the presenter declares
 * getBanners and grantLocation.
 */
package com.alvatix.meimiaomiao.activity.main.social

import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.databinding.ActivitySocialMainBinding
import com.alvatix.meimiaomiao.entity.SocialStudyIndex

interface SocialContract {
    interface View : BaseView<ActivitySocialMainBinding> {
        fun setBanners(banners: List<SocialStudyIndex.BannerBean>)
    }

    interface Presenter : BasePresenter {
        fun getBanners()
        fun grantLocation()
    }
}
