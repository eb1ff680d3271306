/*
 * Pairs the home screen's view, bound to FragmentNewHomeBinding, with its presenter. The presenter
 * fetches data and builds indicator dots into a given LinearLayout. The view gets counts and icon
 * lists pushed to it.
 */
package com.alvatix.meimiaomiao.fragment.home

import android.widget.LinearLayout
import com.alvatix.meimiaomiao.base.BasePresenter
import com.alvatix.meimiaomiao.base.BaseView
import com.alvatix.meimiaomiao.bean.IconMain
import com.alvatix.meimiaomiao.databinding.FragmentNewHomeBinding

interface HomeContract {
    interface View : BaseView<FragmentNewHomeBinding> {
        fun setSocialNum(orderNum: Int, show: Boolean)
        fun setIcons(icons: List<IconMain>)
        fun intervalUI()
    }

    interface Presenter : BasePresenter {
        fun getData()
        /**
         * test defaults to false, so callers may omit it.
         */
        fun getPartialData(test: Boolean = false)

        fun getLoginData()
        fun getLoadData()

        fun onHide(hide: Boolean)

        /**
         * linearLayout is nullable, so implementations must handle null.
         */
        fun setIndicatorDots(linearLayout: LinearLayout?, last: Int, current: Int, future: Int)
        fun setIconIndicatorDots(linearLayout: LinearLayout?, last: Int, current: Int, future: Int)

        fun initIndicatorDots(bannerSize: Int)
        fun initIconIndicatorDots(bannerSize: Int)
    }
}
